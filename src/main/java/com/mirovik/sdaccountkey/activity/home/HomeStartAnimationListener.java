package com.mirovik.sdaccountkey.activity.home;

import android.view.View;
import android.view.animation.Animation;

/** The loading panel's shaking image: it shakes again while the accounts are still loading. */
final class HomeStartAnimationListener implements Animation.AnimationListener {
    final HomeAccountFragment fragment;
    final Animation shake;

    HomeStartAnimationListener(HomeAccountFragment fragment, Animation shake) {
        this.fragment = fragment;
        this.shake = shake;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (fragment.loadingPanel.getVisibility() == View.VISIBLE) {
            fragment.shakeImage.startAnimation(shake);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
