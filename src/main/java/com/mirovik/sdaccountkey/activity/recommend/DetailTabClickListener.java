package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

/** The introduction tab shows the introduction. */
final class DetailTabClickListener implements View.OnClickListener {
    final RecommendNewDetailActivity activity;

    DetailTabClickListener(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDetailTab();
    }
}
