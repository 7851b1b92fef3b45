package com.mirovik.sdaccountkey.activity.home;

import android.view.View;
import android.view.animation.Animation;

/** When the password panel has gone out, brings it back in with its help line and turns the arrow. */
final class ExpandAnimationListener implements Animation.AnimationListener {
    final DynamicPasswordFragment fragment;
    final Animation expand;
    final Animation downArrow;

    ExpandAnimationListener(DynamicPasswordFragment fragment, Animation expand, Animation downArrow) {
        this.fragment = fragment;
        this.expand = expand;
        this.downArrow = downArrow;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (fragment.passwordPanel != null) {
            fragment.passwordPanel.setVisibility(View.VISIBLE);
            fragment.passwordPanel.startAnimation(expand);
        }
        if (fragment.helpText != null)
            fragment.helpText.setVisibility(View.VISIBLE);
        if (fragment.expandArrow != null)
            fragment.expandArrow.startAnimation(downArrow);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
