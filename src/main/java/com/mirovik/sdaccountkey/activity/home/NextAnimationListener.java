package com.mirovik.sdaccountkey.activity.home;

import android.view.View;
import android.view.animation.Animation;

/** A link of a chain of animations on one view: when this one ends, the next starts on the view. */
class NextAnimationListener implements Animation.AnimationListener {
    final View view;
    final Animation next;

    NextAnimationListener(View view, Animation next) {
        this.view = view;
        this.next = next;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.startAnimation(next);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
