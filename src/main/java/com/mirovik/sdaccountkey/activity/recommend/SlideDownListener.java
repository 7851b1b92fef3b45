package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;
import android.view.animation.Animation;

/** The info bars, slid out of sight, are hidden. */
final class SlideDownListener implements Animation.AnimationListener {
    final RecommendNewDetailActivity activity;

    SlideDownListener(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.topLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
