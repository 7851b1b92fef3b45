package com.mirovik.sdaccountkey.activity.home;

import android.view.animation.Animation;

/** When the account names have been shown, goes on to the lock state. */
final class AccountListAnimationListener implements Animation.AnimationListener {
    final HomeAccountNewFragment fragment;

    AccountListAnimationListener(HomeAccountNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.applyLockState();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
