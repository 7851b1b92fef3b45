package com.mirovik.sdaccountkey.activity.personalCentor;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.core.image.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * One page (12 avatars) of the system avatar grid; the chosen one
 * (TXZChooseDefaultPortraitActivity.selectedPosition) is framed.
 */
final class AvatarGridAdapter extends BaseAdapter {
    static final int PAGE_SIZE = 12;
    final TXZChooseDefaultPortraitActivity activity;
    final List avatars;
    final int page;

    AvatarGridAdapter(TXZChooseDefaultPortraitActivity activity, List avatars, int page) {
        this.activity = activity;
        this.avatars = avatars;
        this.page = page;
    }

    @Override
    public int getCount() {
        return Math.max(0, Math.min(PAGE_SIZE, avatars.size() - page * PAGE_SIZE));
    }

    @Override
    public Object getItem(int position) {
        return avatars.get(page * PAGE_SIZE + position);
    }

    @Override
    public long getItemId(int position) {
        return page * PAGE_SIZE + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = (ImageView) convertView;
        if (view == null) {
            view = new ImageView(activity);
            int size = (int) (64 * activity.getResources().getDisplayMetrics().density);
            view.setLayoutParams(new GridView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        int index = page * PAGE_SIZE + position;
        view.setPadding(4, 4, 4, 4);
        view.setBackgroundColor(index == TXZChooseDefaultPortraitActivity.selectedPosition ? Color.parseColor("#FF3F8CE6") : Color.TRANSPARENT);
        ImageLoader.getInstance().displayImage((String) ((SparseArray) getItem(position)).get(1), view, ImageOptions.AVATAR);
        return view;
    }
}
