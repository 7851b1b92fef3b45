package com.mirovik.sdaccountkey.activity.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.model.SettingsData;

import java.util.List;

/** The bound accounts (SettingsData) as rows of their names; the selected one is marked. */
public class HomeAccountListAdapter extends BaseAdapter {
    final Context context;
    final List items;

    public HomeAccountListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    /** The account marked selected, or null. */
    public SettingsData getSelectedItem() {
        for (Object item : items) {
            if (item != null && ((SettingsData) item).isSelected()) {
                return (SettingsData) item;
            }
        }
        return null;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_account_list_item, parent, false);
        }
        SettingsData item = (SettingsData) items.get(position);
        TextView title = (TextView) convertView.findViewById(R.id.home_account_list_item_title);
        title.setText(item == null ? "" : item.getTitle());
        convertView.setActivated(item != null && item.isSelected());
        return convertView;
    }
}
