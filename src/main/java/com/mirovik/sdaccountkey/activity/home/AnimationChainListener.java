package com.mirovik.sdaccountkey.activity.home;

import android.view.animation.Animation;

/** After an account's card has gone, moves the cards on; after the last one, ends the pass. */
final class AnimationChainListener implements Animation.AnimationListener {
    final HomeAccountNewFragment fragment;
    final Animation imgOut, appear, bottomOut, bottomIn, topIn, hide;

    AnimationChainListener(HomeAccountNewFragment fragment, Animation imgOut, Animation appear, Animation bottomOut,
            Animation bottomIn, Animation topIn, Animation hide) {
        this.fragment = fragment;
        this.imgOut = imgOut;
        this.appear = appear;
        this.bottomOut = bottomOut;
        this.bottomIn = bottomIn;
        this.topIn = topIn;
        this.hide = hide;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (fragment.currentPosition < fragment.accountInfoList.size()) {
            fragment.animateCards(bottomOut, bottomIn, topIn, hide);
            return;
        }
        // every account has been passed: a failed one opens the details page, else the check starts again
        fragment.clearAllAnimations();
        if (fragment.needsRefresh)
            fragment.goToErrorPage();
        else
            fragment.setUserVisibleHint(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
