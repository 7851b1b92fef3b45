package com.mirovik.sdaccountkey.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.ui.view.PinnedHeaderAdapter;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;

import java.util.List;

/**
 * The G-coin wallet's accounts in their groups (titles and start offsets as the fragment grouped
 * them): a group's first row carries its title, and the list's pinned header shows the title of
 * the group at the top, pushed out by the next group's first row.
 */
final class GcoinListAdapter extends BaseAdapter implements PinnedHeaderAdapter, AbsListView.OnScrollListener {
    final Context context;
    final List items;
    final List titles;
    final List offsets;

    GcoinListAdapter(Context context, List items, List titles, List offsets) {
        this.context = context;
        this.items = items;
        this.titles = titles;
        this.offsets = offsets;
    }

    /** The group of the item at position. */
    int sectionOf(int position) {
        int section = 0;
        for (int i = 0; i < offsets.size(); i++)
            if ((Integer) offsets.get(i) <= position)
                section = i;
        return section;
    }

    String titleOf(int section) {
        return "SPECIAL".equals(titles.get(section)) ? "点券已锁定的账号" : "点券账号";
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
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setBackgroundColor(Color.LTGRAY);
            title.setPadding(20, 8, 20, 8);
            TextView line = new TextView(context);
            line.setTextColor(Color.BLACK);
            line.setPadding(20, 20, 20, 20);
            row.addView(title);
            row.addView(line);
        }
        int section = sectionOf(position);
        TextView title = (TextView) row.getChildAt(0);
        title.setText(titleOf(section));
        title.setVisibility((Integer) offsets.get(section) == position ? View.VISIBLE : View.GONE);
        GcoinItem item = (GcoinItem) items.get(position);
        ((TextView) row.getChildAt(1)).setText(item.account.getDisplayId() + "    点券：" + item.account.getCount());
        return row;
    }

    /** 0 nothing to pin, 1 the group's title pinned, 2 pushed out (the next row starts another group). */
    @Override
    public int getPinnedHeaderState(int position) {
        if (position < 0 || items.isEmpty())
            return 0;
        int next = sectionOf(position + 1);
        return position + 1 < items.size() && next != sectionOf(position) ? 2 : 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position) {
        if (header instanceof TextView)
            ((TextView) header).setText(titleOf(sectionOf(position)));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (view instanceof PinnedHeaderListView)
            ((PinnedHeaderListView) view).updatePinnedHeader(firstVisibleItem);
    }
}
