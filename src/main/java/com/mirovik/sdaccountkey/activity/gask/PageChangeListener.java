package com.mirovik.sdaccountkey.activity.gask;

import androidx.viewpager.widget.ViewPager;

/** The emoji pager: remembers the page (the emoji cells count from it) and moves the page dot. */
final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final QuestionPub activity;

    PageChangeListener(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        activity.currentPage = position;
        activity.updatePageIndicator(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
