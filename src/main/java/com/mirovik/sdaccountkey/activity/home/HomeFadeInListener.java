package com.mirovik.sdaccountkey.activity.home;

import android.view.View;
import android.view.animation.Animation;

/** The first result's panel change: the panel faded in stays shown. */
final class HomeFadeInListener implements Animation.AnimationListener {
    final HomeAccountFragment fragment;
    final View shown;

    HomeFadeInListener(HomeAccountFragment fragment, View shown) {
        this.fragment = fragment;
        this.shown = shown;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        shown.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
