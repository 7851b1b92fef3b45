package com.mirovik.sdaccountkey.activity.loginLog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.model.LoginLogEntry;

import java.util.List;

/**
 * Rows of the login log: account and application, then time and place; an abnormal place not yet
 * handled is shown in red.
 */
final class LoginLogAdapter extends BaseAdapter {

    private final Context context;
    private final List<LoginLogEntry> entries;

    LoginLogAdapter(Context context, List<LoginLogEntry> entries, int listMode) {
        this(context, entries);
    }

    LoginLogAdapter(Context context, List<LoginLogEntry> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(24, 16, 24, 16);
            row.addView(new TextView(context));
            row.addView(new TextView(context));
        }
        LoginLogEntry entry = entries.get(position);
        ((TextView) row.getChildAt(0)).setText(entry.getAccountName() + "  " + entry.getAppName());
        TextView place = (TextView) row.getChildAt(1);
        place.setText(entry.getFullTime() + "  " + entry.getLocation());
        place.setTextColor(entry.isAbnormal() && !entry.isHandled() ? Color.RED : Color.GRAY);
        return row;
    }
}
