package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

/** The download button starts the game's download. */
final class DownloadClickListener implements View.OnClickListener {
    final RecommendNewDetailActivity activity;

    DownloadClickListener(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onTryDownClick();
    }
}
