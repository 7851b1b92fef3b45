package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

/** The download button starts the tool's download. */
final class TryDownClickListener implements View.OnClickListener {
    final RecommendGameAssistantDetailActivity activity;

    TryDownClickListener(RecommendGameAssistantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onTryDownClick();
    }
}
