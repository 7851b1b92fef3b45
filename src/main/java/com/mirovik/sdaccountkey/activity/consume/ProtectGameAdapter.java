package com.mirovik.sdaccountkey.activity.consume;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.business.model.consume.GameEntry;

/** The games allowed to spend the account's coupons. */
final class ProtectGameAdapter extends BaseAdapter {

    final ConsumeProtectTotalSwitchActivity activity;

    ProtectGameAdapter(ConsumeProtectTotalSwitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.games.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.games.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView == null ? new TextView(activity) : (TextView) convertView;
        row.setPadding(24, 20, 24, 20);
        row.setText(((GameEntry) activity.games.get(position)).getName());
        return row;
    }
}
