package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

/** The description opens the introduction drawer. */
final class DescriptionClickListener implements View.OnClickListener {
    final RecommendGameAssistantDetailActivity activity;

    DescriptionClickListener(RecommendGameAssistantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onIntroClick();
    }
}
