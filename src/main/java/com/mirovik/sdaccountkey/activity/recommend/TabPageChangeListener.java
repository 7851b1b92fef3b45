package com.mirovik.sdaccountkey.activity.recommend;

import androidx.viewpager.widget.ViewPager;

/** Swiping between the introduction and the comments marks their tab. */
final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final RecommendNewDetailActivity activity;

    TabPageChangeListener(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0)
            activity.showDetailTab();
        else
            activity.showCommentTab();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
