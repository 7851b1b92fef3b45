package com.mirovik.sdaccountkey.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

import java.util.List;

/** The existing-account screen's rows: each account's name and id; the trailing placeholder offers binding another. */
final class ExistAccountListAdapter extends BaseAdapter {
    final AkExistAccountActivity activity;
    final List accounts;

    ExistAccountListAdapter(AkExistAccountActivity activity, List accounts) {
        this.activity = activity;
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
        if (view == null)
            view = LayoutInflater.from(activity).inflate(R.layout.akacct_account_item, parent, false);
        BoundAccount account = (BoundAccount) accounts.get(position);
        boolean placeholder = position == accounts.size() - 1;
        ((TextView) view.findViewById(R.id.akacct_item_name)).setText(placeholder ? "绑定新的通行证账号" : account.getValue());
        ((TextView) view.findViewById(R.id.akacct_item_id)).setText(account.getName());
        return view;
    }
}
