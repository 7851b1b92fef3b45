package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;
import android.view.animation.Animation;

/** The pictures are back above the detail panel: only drags there go to them, and the back button shows. */
final class CollapsePagerAnimationListener implements Animation.AnimationListener {
    final RecommendGameAssistantDetailActivity activity;

    CollapsePagerAnimationListener(RecommendGameAssistantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.adjustPagerHeight();
        activity.scrollView.setScrollDisableYRange(0.0F, activity.detailTopMargin);
        activity.detailExpanded = false;
        activity.backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
