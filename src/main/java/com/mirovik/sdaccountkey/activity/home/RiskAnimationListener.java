package com.mirovik.sdaccountkey.activity.home;

import android.view.animation.Animation;

/** When the loading panel has played out, shows the risk state with its texts and action. */
final class RiskAnimationListener implements Animation.AnimationListener {
    final HomeAccountNewFragment fragment;

    RiskAnimationListener(HomeAccountNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.resetProgress();
        fragment.layoutLoading.setVisibility(android.view.View.GONE);
        fragment.riskLabelText.setVisibility(android.view.View.VISIBLE);
        fragment.scoreValueText.setVisibility(android.view.View.VISIBLE);
        fragment.riskDescText.setVisibility(android.view.View.VISIBLE);
        fragment.actionButton.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
