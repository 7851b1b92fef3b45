package com.mirovik.sdaccountkey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.mirovik.sdaccountkey.core.model.AccountInfo;

import java.util.List;

/** The accounts to pick one from for a web page: one checkable row each; a tap (tag = position) picks it. */
public class SelectSndaAccountListAdapter extends BaseAdapter {
    private final Context context;
    private final List accounts;
    private final View.OnClickListener listener;
    private int selected = -1;

    public SelectSndaAccountListAdapter(Context context, List accounts, View.OnClickListener listener) {
        this.context = context;
        this.accounts = accounts;
        this.listener = listener;
    }

    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        AccountInfo account = (AccountInfo) accounts.get(position);
        row.setText(account == null ? "" : account.getAccountName());
        row.setChecked(position == selected);
        row.setTag(position);
        row.setOnClickListener(listener);
        return row;
    }
}
