/*
 * Feeds pages of the share grid to a ViewPager, sizing itself from the owner's pageCount and
 * building each GridPageLayout only when its position is first shown. A page's start index is rows
 * times columns times its position. Built pages are kept in an array until the pager destroys
 * them.
 */
package com.baidu.cloudsdk.social.share.ui;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class GridPagerAdapter extends PagerAdapter {
    private GridPageLayout[] pages;
    final SocialMediaGridView owner;

    public GridPagerAdapter(SocialMediaGridView view) {
        this.owner = view;
        if (this.owner.pageCount > 0) {
            this.pages = new GridPageLayout[this.owner.pageCount];
        }
    }

    public final void destroyItem(ViewGroup paramViewGroup, int paramInt,
            Object paramObject) {
        paramViewGroup.removeView((View) paramObject);
        // Clearing the slot makes the next instantiateItem for this position build a fresh page.
        this.pages[paramInt] = null;
    }

    public final int getCount() {
        // The array is allocated only when pageCount is above zero, so an empty media list yields
        // a pager with no pages.
        return this.pages == null ? 0 : this.pages.length;
    }

    public final Object instantiateItem(ViewGroup container, int pos) {
        if (this.pages[pos] == null) {
            // For example, 3 rows of 4 columns on page 2 gives start index 24.
            int paramInt1 = this.owner.rowCount
                    * this.owner.columnCount * pos;
            if (pos == this.owner.pageCount - 1) {
                this.owner.mediaTypes.size();
            }

            this.pages[pos] = new GridPageLayout(this.owner,
                    container.getContext(), paramInt1);
        }
        container.addView(this.pages[pos]);
        return this.pages[pos];
    }

    public final boolean isViewFromObject(View paramView, Object paramObject) {
        // Each page object is its own view, so identity comparison is enough.
        return paramView == paramObject;
    }
}
