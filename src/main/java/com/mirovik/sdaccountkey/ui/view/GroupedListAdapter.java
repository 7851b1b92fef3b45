package com.mirovik.sdaccountkey.ui.view;

import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A list in groups under a pinned header: the items, each group's title and the position its
 * group starts at. The header shows the title of the group on top ("SPECIAL", the explanation's
 * group, shows none) and is pushed up by the next group. Subclasses make the rows.
 */
public abstract class GroupedListAdapter extends BaseAdapter implements AbsListView.OnScrollListener, PinnedHeaderAdapter {

    protected final List items;
    protected final List groupTitles;
    private final List groupOffsets;

    protected GroupedListAdapter(List items, List groupTitles, List groupOffsets) {
        this.items = items;
        this.groupTitles = groupTitles;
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

    protected int groupOf(int position) {
        int group = 0;
        for (int i = 0; i < groupOffsets.size(); i++) {
            if ((Integer) groupOffsets.get(i) <= position) {
                group = i;
            }
        }
        return group;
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
            String title = (String) groupTitles.get(groupOf(position));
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
