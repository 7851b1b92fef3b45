package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;
import android.view.animation.Animation;

/** The info bars are back in place. */
final class SlideUpListener implements Animation.AnimationListener {
    final RecommendNewDetailActivity activity;

    SlideUpListener(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.topLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
