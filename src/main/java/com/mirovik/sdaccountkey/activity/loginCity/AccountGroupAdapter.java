package com.mirovik.sdaccountkey.activity.loginCity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.model.entity.AccountItem;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderAdapter;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;

import java.util.List;

/**
 * The login-place protection list in groups (the explanation, then the accounts); a tap on an
 * account opens its protection.
 */
final class AccountGroupAdapter extends BaseAdapter implements AbsListView.OnScrollListener, PinnedHeaderAdapter {

    final LoginCityProtectActivity activity;
    private final List items;
    private final List groupKeys;
    private final List groupOffsets;

    AccountGroupAdapter(LoginCityProtectActivity activity, List items, List groupKeys, List groupOffsets) {
        this.activity = activity;
        this.items = items;
        this.groupKeys = groupKeys;
        this.groupOffsets = groupOffsets;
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
            String key = (String) groupKeys.get(groupOf(position));
            ((TextView) header).setText("SPECIAL".equals(key) ? "" : key);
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
