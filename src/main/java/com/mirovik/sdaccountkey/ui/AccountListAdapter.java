package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

import java.util.List;

/** The Ak lock screen's rows: the account's name and a button each for its dynamic key and its spending lock. */
final class AccountListAdapter extends BaseAdapter {
    final Context context;
    final List accounts;
    final AkBlockActivity activity;

    AccountListAdapter(Context context, List accounts, AkBlockActivity activity) {
        this.context = context;
        this.accounts = accounts;
        this.activity = activity;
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
            view = LayoutInflater.from(context).inflate(R.layout.ak_block_item, parent, false);
        final AccountItem item = (AccountItem) accounts.get(position);
        ((TextView) view.findViewById(R.id.ak_block_account)).setText(item.getLoginInfo());
        Button key = (Button) view.findViewById(R.id.ak_block_dynamic_key);
        key.setText("0".equals(item.getDynamicKeyState()) ? "动态密保:开" : "动态密保:关");
        key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.toggleDynamicKey(item.getAccount());
            }
        });
        Button consume = (Button) view.findViewById(R.id.ak_block_consume);
        consume.setText("1".equals(item.getConsumeState()) ? "消费锁:开" : "消费锁:关");
        consume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.toggleConsumeSwitch(item.getAccount());
            }
        });
        return view;
    }
}
