package com.mirovik.sdaccountkey.activity.loginCity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.model.country.CityItem;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderAdapter;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;

import java.util.ArrayList;

/**
 * The places sorted by letter, each with a box ticked when it is permitted; the first row of a
 * letter shows the letter.
 */
final class CityListAdapter extends BaseAdapter implements AbsListView.OnScrollListener,
        PinnedHeaderAdapter, SectionIndexer {

    private final Activity activity;
    private final ArrayList items;
    private final String[] letters;
    private final int[] positions;

    CityListAdapter(Activity activity, ArrayList items, String[] letters, int[] positions) {
        this.activity = activity;
        this.items = items == null ? new ArrayList() : items;
        this.letters = letters == null ? new String[0] : letters;
        this.positions = positions == null ? new int[0] : positions;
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
            row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.VERTICAL);
            row.addView(new TextView(activity));
            CheckBox box = new CheckBox(activity);
            box.setId(2131493347);
            box.setClickable(false);
            box.setFocusable(false);
            row.addView(box);
        }
        CityItem item = (CityItem) items.get(position);
        TextView letter = (TextView) row.getChildAt(0);
        letter.setText(item.getLetter());
        letter.setVisibility(getPositionForSection(item.getSectionIndex()) == position ? View.VISIBLE : View.GONE);
        CheckBox box = (CheckBox) row.getChildAt(1);
        box.setText(item.getName());
        box.setChecked(item.getState() == 1);
        return row;
    }

    @Override
    public int getPinnedHeaderState(int position) {
        if (position < 0 || position >= getCount()) {
            return 0;
        }
        int next = getPositionForSection(getSectionForPosition(position) + 1);
        return next != -1 && position == next - 1 ? 2 : 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position) {
        if (header instanceof TextView && position >= 0 && position < getCount()) {
            ((TextView) header).setText(((CityItem) items.get(position)).getLetter());
        }
    }

    @Override
    public Object[] getSections() {
        return letters;
    }

    @Override
    public int getPositionForSection(int section) {
        return section < 0 || section >= positions.length ? -1 : positions[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        return ((CityItem) items.get(position)).getSectionIndex();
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
