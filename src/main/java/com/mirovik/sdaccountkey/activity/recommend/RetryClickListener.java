package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

/** The button of an installed, up-to-date tool downloads it again. */
final class RetryClickListener implements View.OnClickListener {
    final RecommendGameAssistantDetailActivity activity;

    RetryClickListener(RecommendGameAssistantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onTryDownClick();
    }
}
