package com.mirovik.sdaccountkey.activity.recommend;

import android.view.animation.Animation;

/** The pictures are back above the info bar: only drags there go to them. */
final class RestorePagerListener implements Animation.AnimationListener {
    final RecommendNewDetailActivity activity;

    RestorePagerListener(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.adjustPagerLayout();
        activity.scrollView.setScrollDisableYRange(0, activity.topMarginValue);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
