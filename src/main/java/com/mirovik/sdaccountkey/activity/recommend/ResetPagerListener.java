package com.mirovik.sdaccountkey.activity.recommend;

import android.view.animation.Animation;

/** The pictures fill the screen: drags anywhere go to them. */
final class ResetPagerListener implements Animation.AnimationListener {
    final RecommendNewDetailActivity activity;

    ResetPagerListener(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.scrollView.setScrollDisableYRange(0, activity.getmDisplayMetrics().heightPixels);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
