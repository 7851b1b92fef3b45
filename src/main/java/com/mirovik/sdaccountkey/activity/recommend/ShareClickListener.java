package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

/** The share button shares the game. */
final class ShareClickListener implements View.OnClickListener {
    final RecommendNewDetailActivity activity;

    ShareClickListener(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onShareClick();
    }
}
