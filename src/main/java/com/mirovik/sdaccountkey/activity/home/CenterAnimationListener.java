package com.mirovik.sdaccountkey.activity.home;

import android.view.animation.Animation;

/** When the tab's right-to-left animation ends, leaves the tab in its new state. */
final class CenterAnimationListener implements Animation.AnimationListener {
    final HomeBaseTopTabsFragment fragment;
    final TabHolder tab;

    CenterAnimationListener(HomeBaseTopTabsFragment fragment, TabHolder tab) {
        this.fragment = fragment;
        this.tab = tab;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.updateTabVisibility(tab, true, false, false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
