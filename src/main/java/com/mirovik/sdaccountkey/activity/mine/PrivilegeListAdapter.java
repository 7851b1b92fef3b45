package com.mirovik.sdaccountkey.activity.mine;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.model.PrivilegeInfo;

import java.util.List;

/** Rows of the privilege list (the activity's own list): picture, name and description. */
final class PrivilegeListAdapter extends BaseAdapter {
    final MinePrivilegeActivity activity;
    final List privileges;

    PrivilegeListAdapter(MinePrivilegeActivity activity, List privileges) {
        this.activity = activity;
        this.privileges = privileges;
    }

    @Override
    public int getCount() {
        return privileges.size();
    }

    @Override
    public Object getItem(int position) {
        return privileges.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            float density = activity.getResources().getDisplayMetrics().density;
            int pad = (int) (10 * density);
            row = new LinearLayout(activity);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            ImageView icon = new ImageView(activity);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(icon, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
            LinearLayout texts = new LinearLayout(activity);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, 0, 0);
            TextView name = new TextView(activity);
            name.setTextColor(Color.BLACK);
            TextView description = new TextView(activity);
            description.setTextColor(Color.GRAY);
            texts.addView(name);
            texts.addView(description);
            row.addView(texts);
        }
        PrivilegeInfo privilege = (PrivilegeInfo) privileges.get(position);
        LinearLayout texts = (LinearLayout) row.getChildAt(1);
        ((TextView) texts.getChildAt(0)).setText(privilege.getName());
        ((TextView) texts.getChildAt(1)).setText(privilege.getDescription());
        activity.imageLoader.displayImage(privilege.getImageUrl(), (ImageView) row.getChildAt(0));
        return row;
    }
}
