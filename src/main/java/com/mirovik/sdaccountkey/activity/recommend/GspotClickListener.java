package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

/** The zone entry opens the game's zone page. */
final class GspotClickListener implements View.OnClickListener {
    final RecommendNewDetailActivity activity;

    GspotClickListener(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onGspotClick();
    }
}
