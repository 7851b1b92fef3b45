package com.mirovik.sdaccountkey.activity.consume;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.business.model.consume.AccountEntry;
import com.mirovik.sdaccountkey.ui.view.GroupedListAdapter;

import java.util.List;

/**
 * The spending-protection list in sections (the explanation, then the accounts); a tap on an
 * account opens its protection switch.
 */
final class PinnedAccountAdapter extends GroupedListAdapter {

    final ConsumeProtectActivity activity;

    PinnedAccountAdapter(ConsumeProtectActivity activity, List accounts, List groupNames, List groupOffsets) {
        super(accounts, groupNames, groupOffsets);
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
        final AccountEntry entry = (AccountEntry) items.get(position);
        TextView name = (TextView) row.getChildAt(0);
        TextView state = (TextView) row.getChildAt(1);
        if ("SPECIAL".equals(entry.getType())) {
            name.setText("开启后，只有允许的游戏可以消费点券");
            state.setText("");
            row.setOnClickListener(null);
        } else {
            name.setText(entry.getAccount());
            state.setText(entry.getStatus() == 1 ? "已保护" : "未保护");
            row.setOnClickListener(v -> {
                Intent intent = new Intent(activity, ConsumeProtectTotalSwitchActivity_.class);
                intent.putExtra("account", entry.getAccount());
                intent.putExtra("sndaId", entry.getSndaId());
                intent.putExtra("status", entry.getStatus());
                activity.startActivity(intent);
            });
        }
        return row;
    }
}
