package com.mirovik.sdaccountkey.activity.common.contacts;

import androidx.viewpager.widget.ViewPager;

/** Swiping the pages checks the page's tab button. */
final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final ContactSelectActivity activity;

    PageChangeListener(ContactSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.tabIndex = position;
        activity.tabGroup.check(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
