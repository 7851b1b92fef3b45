package com.mirovik.sdaccountkey.activity.loginCity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.model.country.CityItem;

/** The account's permitted login places. */
final class AccountListAdapter extends BaseAdapter {

    final LoginCityProtectDetailedActivity activity;

    AccountListAdapter(LoginCityProtectDetailedActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.selectedAccounts.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.selectedAccounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView == null ? new TextView(activity) : (TextView) convertView;
        row.setPadding(24, 20, 24, 20);
        row.setText(((CityItem) activity.selectedAccounts.get(position)).getName());
        return row;
    }
}
