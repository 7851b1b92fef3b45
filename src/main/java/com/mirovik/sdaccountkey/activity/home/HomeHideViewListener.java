package com.mirovik.sdaccountkey.activity.home;

import android.view.View;
import android.view.animation.Animation;

/** The first result's panel change: the high panel, faded out, is hidden. */
final class HomeHideViewListener implements Animation.AnimationListener {
    final HomeAccountFragment fragment;

    HomeHideViewListener(HomeAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.highPanel.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
