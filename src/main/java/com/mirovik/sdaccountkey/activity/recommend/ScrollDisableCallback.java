package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.util.view.RecommendScrollView;

/**
 * A mostly vertical drag on the pictures: downward opens the pictures full screen or closes them, upward only
 * closes them; a mostly horizontal one is the pager's.
 */
final class ScrollDisableCallback implements RecommendScrollView.ScrollInDisableRangeUpActionCallback {
    final RecommendGameAssistantDetailActivity activity;

    ScrollDisableCallback(RecommendGameAssistantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleScrollInDisableRangeUpAction(float deltaX, float deltaY) {
        if (Math.abs(deltaX) > 20.0F + Math.abs(deltaY))
            return;
        if (activity.detailExpanded)
            activity.collapseDetail();
        else if (deltaY >= 0.0F)
            activity.expandDetail();
    }
}
