package com.mirovik.sdaccountkey.activity.home;

import android.view.View;
import android.view.animation.Animation;

/** When the one-key page's content has come in, brings in its help line and sets the key icon moving. */
final class IntroAnimationListener implements Animation.AnimationListener {
    final KeyVerificationFragment fragment;
    final Animation helpTextAnimation;
    final Animation keyIconAnimation;

    IntroAnimationListener(KeyVerificationFragment fragment, Animation helpTextAnimation, Animation keyIconAnimation) {
        this.fragment = fragment;
        this.helpTextAnimation = helpTextAnimation;
        this.keyIconAnimation = keyIconAnimation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (fragment.helpText != null) {
            fragment.helpText.setVisibility(View.VISIBLE);
            fragment.helpText.startAnimation(helpTextAnimation);
        }
        if (fragment.keyIcon != null)
            fragment.keyIcon.startAnimation(keyIconAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
