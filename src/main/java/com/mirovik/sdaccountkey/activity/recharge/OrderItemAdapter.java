package com.mirovik.sdaccountkey.activity.recharge;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.List;

/** The lines of the order (name and value); the chosen one is highlighted. */
final class OrderItemAdapter extends BaseAdapter {
    final MineGcoinRechargeConfirmActivity activity;
    final List items;

    OrderItemAdapter(MineGcoinRechargeConfirmActivity activity, List items) {
        this.activity = activity;
        this.items = items;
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
        TextView row = convertView == null ? new TextView(activity) : (TextView) convertView;
        JSONObject item = (JSONObject) items.get(position);
        row.setPadding(24, 16, 24, 16);
        row.setText(item.optString("name") + "  " + item.optString("value"));
        row.setBackgroundColor(item.optString("id").equals(activity.selectedOrderId) ? Color.LTGRAY : Color.TRANSPARENT);
        return row;
    }
}
