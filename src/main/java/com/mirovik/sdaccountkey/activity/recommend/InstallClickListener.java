package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

/** The new-version button downloads the game's newer version. */
final class InstallClickListener implements View.OnClickListener {
    final RecommendNewDetailActivity activity;

    InstallClickListener(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onTryUpdateClick();
    }
}
