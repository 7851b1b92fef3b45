package com.mirovik.sdaccountkey.activity.loginCity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.model.entity.AccountItem;
import com.mirovik.sdaccountkey.ui.view.GroupedListAdapter;

import java.util.List;

/**
 * The login-place protection list in groups (the explanation, then the accounts); a tap on an
 * account opens its protection.
 */
final class AccountGroupAdapter extends GroupedListAdapter {

    final LoginCityProtectActivity activity;

    AccountGroupAdapter(LoginCityProtectActivity activity, List items, List groupKeys, List groupOffsets) {
        super(items, groupKeys, groupOffsets);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(activity);
            row.setPadding(24, 20, 24, 20);
            TextView name = new TextView(activity);
            name.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(name);
            row.addView(new TextView(activity));
        }
        final AccountItem item = (AccountItem) items.get(position);
        TextView name = (TextView) row.getChildAt(0);
        TextView state = (TextView) row.getChildAt(1);
        if ("SPECIAL".equals(item.getType())) {
            name.setText("开启后，只允许在常用地登录");
            state.setText("");
            row.setOnClickListener(null);
        } else {
            name.setText(item.getName());
            state.setText(item.getStatus() == 1 ? "已开启" : "未开启");
            row.setOnClickListener(v -> {
                Intent intent = new Intent(activity, LoginCityProtectDetailedActivity_.class);
                intent.putExtra("status", item.getStatus());
                intent.putExtra("name", item.getName());
                intent.putExtra("sndaId", item.getSndaId());
                activity.startActivity(intent);
            });
        }
        return row;
    }
}
