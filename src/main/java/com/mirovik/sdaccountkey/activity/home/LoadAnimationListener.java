package com.mirovik.sdaccountkey.activity.home;

import android.view.animation.Animation;

/** When the loading panel has played out, shows the score. */
final class LoadAnimationListener implements Animation.AnimationListener {
    final HomeAccountNewFragment fragment;

    LoadAnimationListener(HomeAccountNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.resetProgress();
        fragment.layoutLoading.setVisibility(android.view.View.GONE);
        fragment.checkLabelText.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
