package com.mirovik.sdaccountkey.activity.recommend;

import android.view.animation.Animation;

/** The favourite icon's shake needs no follow-up: every stage is left alone. */
final class FavoriteAnimationListener implements Animation.AnimationListener {
    final RecommendNewDetailActivity activity;

    FavoriteAnimationListener(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
