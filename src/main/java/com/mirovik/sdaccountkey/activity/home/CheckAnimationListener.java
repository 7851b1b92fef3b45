package com.mirovik.sdaccountkey.activity.home;

import android.view.animation.Animation;

/** When the check panel is in, starts passing over the accounts' cards. */
final class CheckAnimationListener implements Animation.AnimationListener {
    final HomeAccountNewFragment fragment;

    CheckAnimationListener(HomeAccountNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.initAnimations();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
