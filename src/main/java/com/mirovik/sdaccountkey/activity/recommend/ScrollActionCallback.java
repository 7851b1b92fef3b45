package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

import com.mirovik.sdaccountkey.util.view.RecommendNewScrollView;

/**
 * The page's drags: pulled down past the info bar the pictures go full screen, pushed back up they return; a
 * mostly vertical drag on the pictures does either, a mostly horizontal one is the pager's.
 */
final class ScrollActionCallback implements RecommendNewScrollView.ScrollDownOrUpActionCallback {
    final RecommendNewDetailActivity activity;

    ScrollActionCallback(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleScrollUpAction(float moveX, float moveY) {
        activity.slideUpToNormal();
    }

    @Override
    public void handleScrollDownAction() {
        activity.slideDownToFullScreen();
    }

    @Override
    public void handleScrollInDisableRangeUpAction(float moveX, float moveY) {
        if (Math.abs(moveX) > 20.0F + Math.abs(moveY))
            return;
        if (activity.topLayout.getVisibility() != View.VISIBLE)
            activity.slideUpToNormal();
        else if (moveY >= 0.0F)
            activity.slideDownToFullScreen();
    }
}
