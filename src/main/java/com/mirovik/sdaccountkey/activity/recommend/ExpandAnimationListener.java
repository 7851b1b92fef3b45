package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;
import android.view.animation.Animation;

/** The tool's detail panel, slid out of sight, is hidden. */
final class ExpandAnimationListener implements Animation.AnimationListener {
    final RecommendGameAssistantDetailActivity activity;

    ExpandAnimationListener(RecommendGameAssistantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.detailLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
