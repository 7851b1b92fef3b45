package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

/** The button of an installed game that its version does not take downloads it again. */
final class RedownloadClickListener implements View.OnClickListener {
    final RecommendNewDetailActivity activity;

    RedownloadClickListener(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onTryDownClick();
    }
}
