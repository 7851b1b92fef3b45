package com.mirovik.sdaccountkey.activity.home;

import android.view.animation.Animation;

/** When the cards have moved on, takes out the current account's card (or moves the cards again). */
final class AnimationSequence implements Animation.AnimationListener {
    final HomeAccountNewFragment fragment;
    final Animation bottomOut, bottomIn, topIn, hide, topOut;

    AnimationSequence(HomeAccountNewFragment fragment, Animation bottomOut, Animation bottomIn, Animation topIn,
            Animation hide, Animation topOut) {
        this.fragment = fragment;
        this.bottomOut = bottomOut;
        this.bottomIn = bottomIn;
        this.topIn = topIn;
        this.hide = hide;
        this.topOut = topOut;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.animateNextCard(bottomOut, bottomIn, topIn, hide, topOut);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
