package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** One full-size picture a page, from the screenshots' addresses, loaded with the screen's options. */
final class ScreenshotPagerAdapter extends PagerAdapter {
    private final Context context;
    private final GameScreenshotsActivity activity;
    private List items = new ArrayList(0);

    ScreenshotPagerAdapter(Context context, GameScreenshotsActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        activity.imageLoader.displayImage((String) items.get(position), page, GameScreenshotsActivity.displayOptions);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
