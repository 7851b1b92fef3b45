package com.mirovik.sdaccountkey.activity.common.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The contacts shown by the picker (all, or those the search keeps): name over number. */
final class ContactAdapter extends BaseAdapter {
    private final Context context;
    private List items = new ArrayList();

    ContactAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    void setData(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        ContactItem item = (ContactItem) items.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getDisplayName());
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.getPhoneNum());
        return row;
    }
}
