package com.mirovik.sdaccountkey.activity.consume;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.business.model.consume.AccountEntry;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderAdapter;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;

import java.util.List;

/**
 * The spending-protection list in sections (the explanation, then the accounts); a tap on an
 * account opens its protection switch.
 */
final class PinnedAccountAdapter extends BaseAdapter implements AbsListView.OnScrollListener, PinnedHeaderAdapter {

    final ConsumeProtectActivity activity;
    private final List accounts;
    private final List groupNames;
    private final List groupOffsets;

    PinnedAccountAdapter(ConsumeProtectActivity activity, List accounts, List groupNames, List groupOffsets) {
        this.activity = activity;
        this.accounts = accounts;
        this.groupNames = groupNames;
        this.groupOffsets = groupOffsets;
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

    private int groupOf(int position) {
        int group = 0;
        for (int i = 0; i < groupOffsets.size(); i++) {
            if ((Integer) groupOffsets.get(i) <= position) {
                group = i;
            }
        }
        return group;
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
        final AccountEntry entry = (AccountEntry) accounts.get(position);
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

    @Override
    public int getPinnedHeaderState(int position) {
        if (position < 0 || getCount() == 0) {
            return 0;
        }
        int group = groupOf(position);
        return group + 1 < groupOffsets.size() && position == (Integer) groupOffsets.get(group + 1) - 1 ? 2 : 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position) {
        if (header instanceof TextView) {
            String title = (String) groupNames.get(groupOf(position));
            ((TextView) header).setText("SPECIAL".equals(title) ? "" : title);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).updatePinnedHeader(firstVisibleItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
