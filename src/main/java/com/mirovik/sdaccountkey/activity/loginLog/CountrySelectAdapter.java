package com.mirovik.sdaccountkey.activity.loginLog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.model.country.CityItem;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderAdapter;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;

import java.util.ArrayList;

/**
 * The countries sorted by letter: the first row of each letter shows the letter, and the pinned
 * header shows the letter of the top row. Subclasses may show the name in another view.
 */
public class CountrySelectAdapter extends BaseAdapter implements AbsListView.OnScrollListener,
        PinnedHeaderAdapter, SectionIndexer {

    protected final Activity activity;
    private final ArrayList items;
    private final String[] sectionNames;
    private final int[] sectionPositions;

    public CountrySelectAdapter(Activity activity, ArrayList items, String[] sectionNames, int[] sectionPositions) {
        this.activity = activity;
        this.items = items == null ? new ArrayList() : items;
        this.sectionNames = sectionNames == null ? new String[0] : sectionNames;
        this.sectionPositions = sectionPositions == null ? new int[0] : sectionPositions;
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
            row.addView(newNameView());
        }
        CityItem item = (CityItem) items.get(position);
        TextView letter = (TextView) row.getChildAt(0);
        letter.setText(item.getLetter());
        letter.setVisibility(getPositionForSection(item.getSectionIndex()) == position ? View.VISIBLE : View.GONE);
        bindName(row.getChildAt(1), item);
        return row;
    }

    /** The view under the letter that shows a row's name. */
    protected View newNameView() {
        TextView name = new TextView(activity);
        name.setPadding(24, 20, 24, 20);
        return name;
    }

    protected void bindName(View view, CityItem item) {
        ((TextView) view).setText(item.getName());
    }

    /** 0 no header, 2 on the last row of a letter (the next letter pushes it up), else 1. */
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
        return sectionNames;
    }

    @Override
    public int getPositionForSection(int section) {
        return section < 0 || section >= sectionPositions.length ? -1 : sectionPositions[section];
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
