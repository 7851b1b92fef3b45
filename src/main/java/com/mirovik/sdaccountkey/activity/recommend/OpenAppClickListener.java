package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

/** The open button starts the installed tool. */
final class OpenAppClickListener implements View.OnClickListener {
    final RecommendGameAssistantDetailActivity activity;

    OpenAppClickListener(RecommendGameAssistantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onOpenAppClick();
    }
}
