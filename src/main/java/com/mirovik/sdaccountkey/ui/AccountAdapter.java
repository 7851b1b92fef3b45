package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.keymanage.account.AccountEntry;

import java.util.List;

/** The one-password page's accounts: each name with where its new password stands. */
final class AccountAdapter extends BaseAdapter {
    final Context context;
    final List accounts;

    AccountAdapter(Context context, List accounts) {
        this.context = context;
        this.accounts = accounts;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.ak_global_password_item, parent, false);
        }
        AccountEntry entry = (AccountEntry) accounts.get(position);
        ((TextView) view.findViewById(R.id.ak_gb_item_name)).setText(entry.getName());
        String state = entry.getState() == 0 ? "等待设置" : entry.getState() == 1 ? "正在设置..."
                : entry.isSuccess() ? "设置成功" : "设置失败";
        ((TextView) view.findViewById(R.id.ak_gb_item_state)).setText(state);
        return view;
    }
}
