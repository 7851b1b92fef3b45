package com.mirovik.sdaccountkey.activity.recommend;

import android.view.ViewTreeObserver;

/**
 * Once the banner is laid out, the category entries stick to the top when the scroll passes the
 * banner's height.
 */
final class LayoutReadyListener implements ViewTreeObserver.OnPreDrawListener {
    final RecommendNewHomeFragment fragment;

    LayoutReadyListener(RecommendNewHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreDraw() {
        fragment.stickyOffset = fragment.bannerFrame.getHeight();
        return true;
    }
}
