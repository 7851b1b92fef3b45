package com.mirovik.sdaccountkey.activity.home;

import android.view.animation.Animation;

/** When the tab's left-to-right animation ends, leaves the tab in its new state. */
final class RightAnimationListener implements Animation.AnimationListener {
    final HomeBaseTopTabsFragment fragment;
    final TabHolder tab;

    RightAnimationListener(HomeBaseTopTabsFragment fragment, TabHolder tab) {
        this.fragment = fragment;
        this.tab = tab;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.updateTabVisibility(tab, false, false, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
