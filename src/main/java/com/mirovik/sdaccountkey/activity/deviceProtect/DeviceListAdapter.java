package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.content.Context;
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
 * The trusted devices, then the blacklisted ones; the first row of a section shows its title. A
 * tap on a device (the row's tag) goes to the listener.
 */
final class DeviceListAdapter extends BaseAdapter implements AbsListView.OnScrollListener, PinnedHeaderAdapter {

    private final Context context;
    private final List items;
    private final Integer[] sectionStarts;
    private final View.OnClickListener listener;

    DeviceListAdapter(Context context, List items, String[] titles, Integer[] sectionStarts, View.OnClickListener listener) {
        this.context = context;
        this.items = items;
        this.sectionStarts = sectionStarts;
        this.listener = listener;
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
            row.addView(new TextView(context));
            TextView name = new TextView(context);
            name.setPadding(24, 20, 24, 20);
            row.addView(name);
        }
        DeviceInfo device = (DeviceInfo) items.get(position);
        TextView title = (TextView) row.getChildAt(0);
        title.setText(device.getSectionTitle());
        title.setVisibility(sectionStarts[device.getSection()] == position ? View.VISIBLE : View.GONE);
        TextView name = (TextView) row.getChildAt(1);
        name.setText(device.getDeviceId() == null ? "" : device.getDeviceName() + (device.getCurrent() == 1 ? "（本机）" : ""));
        name.setTag(device);
        name.setOnClickListener(device.getDeviceId() == null ? null : listener);
        return row;
    }

    @Override
    public int getPinnedHeaderState(int position) {
        if (position < 0 || position >= getCount()) {
            return 0;
        }
        int section = ((DeviceInfo) items.get(position)).getSection();
        return section + 1 < sectionStarts.length && position == sectionStarts[section + 1] - 1 ? 2 : 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position) {
        if (header instanceof TextView && position >= 0 && position < getCount()) {
            ((TextView) header).setText(((DeviceInfo) items.get(position)).getSectionTitle());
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
