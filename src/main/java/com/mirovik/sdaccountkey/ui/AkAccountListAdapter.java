package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

import java.util.List;

/** The Ak account screens' rows: each account's name and id; the trailing placeholder offers binding another. */
abstract class AkAccountListAdapter extends BaseAdapter {
    final Context context;
    final List accounts;

    AkAccountListAdapter(Context context, List accounts) {
        this.context = context;
        this.accounts = accounts;
    }

    /** The row's account name. */
    abstract String name(Object account);

    /** The row's account id. */
    abstract String id(Object account);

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
            view = LayoutInflater.from(context).inflate(R.layout.akacct_account_item, parent, false);
        Object account = accounts.get(position);
        boolean placeholder = position == accounts.size() - 1;
        ((TextView) view.findViewById(R.id.akacct_item_name)).setText(placeholder ? "绑定新的通行证账号" : name(account));
        ((TextView) view.findViewById(R.id.akacct_item_id)).setText(id(account));
        return view;
    }
}
