package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;
import android.view.animation.Animation;

/** The pictures fill the screen: drags anywhere go to them, and the back button hides. */
final class ExpandPagerAnimationListener implements Animation.AnimationListener {
    final RecommendGameAssistantDetailActivity activity;

    ExpandPagerAnimationListener(RecommendGameAssistantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.fillScreenPager();
        activity.scrollView.setScrollDisableYRange(0.0F, activity.getmDisplayMetrics().heightPixels);
        activity.detailExpanded = true;
        activity.backButton.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
