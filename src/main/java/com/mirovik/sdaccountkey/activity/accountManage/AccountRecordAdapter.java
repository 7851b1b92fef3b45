package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.model.AccountInfo;

import java.util.List;

/**
 * Rows of the bound accounts (name, id and whether login is locked); the placeholder named
 * "addAccount" is the "add an account" row.
 */
final class AccountRecordAdapter extends BaseAdapter {

    private final Context context;
    private final List<AccountInfo> records;

    AccountRecordAdapter(Context context, List<AccountInfo> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return position >= 0 && position < records.size() ? records.get(position) : null;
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
            row.setPadding(24, 20, 24, 20);
            row.addView(new TextView(context));
            row.addView(new TextView(context));
        }
        AccountInfo info = records.get(position);
        TextView name = (TextView) row.getChildAt(0);
        TextView detail = (TextView) row.getChildAt(1);
        if ("addAccount".equals(info.getName())) {
            name.setText("添加通行证");
            detail.setText("");
        } else {
            name.setText(info.getAccountName());
            detail.setText(info.getDisplayId() + (info.getLoginLock() == 1 ? "  登录锁已开启" : ""));
        }
        return row;
    }
}
