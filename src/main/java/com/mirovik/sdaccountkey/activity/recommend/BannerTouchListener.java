package com.mirovik.sdaccountkey.activity.recommend;

import android.view.MotionEvent;
import android.view.View;

/** The banner stops turning while a finger is on it; the pager still gets the touch. */
final class BannerTouchListener implements View.OnTouchListener {
    final RecommendNewHomeFragment fragment;

    BannerTouchListener(RecommendNewHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        fragment.resumed = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        return false;
    }
}
