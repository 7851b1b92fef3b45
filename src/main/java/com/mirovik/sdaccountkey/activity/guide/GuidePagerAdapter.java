/*
 * Pager adapter over a list of page views: instantiateItem adds the view at a position to the
 * pager and returns that view as the page key, and destroyItem removes it again.
 */
package com.mirovik.sdaccountkey.activity.guide;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {
    private final static String TAG = GuidePagerAdapter.class.getSimpleName();

    private List pages;

    public GuidePagerAdapter(List pages) {
        this.pages = pages;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        if (this.pages == null) {
            this.pages = new ArrayList(0);
        }
    }

    public void destroyItem(View view, int position, Object object) {
        ((ViewPager) view).removeView((View) pages.get(position));
    }

    public int getCount() {
        return pages.size();
    }

    public Object instantiateItem(View view, int position) {
        Log.d(TAG, (new StringBuilder()).append("instantiateItem position[").append(position).append("]")
                .toString());
        ((ViewPager) view).addView((View) pages.get(position));
        return pages.get(position);
    }

    public boolean isViewFromObject(View view, Object obj) {
        // This match works because instantiateItem returns the page view itself as its key.
        return view == obj;
    }
}
