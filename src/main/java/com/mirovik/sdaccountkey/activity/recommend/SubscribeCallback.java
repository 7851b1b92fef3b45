package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.net.api.DownloadCountCallback;

/** The download was counted: the page shows the game's new count. */
final class SubscribeCallback implements DownloadCountCallback {
    final RecommendNewDetailActivity activity;

    SubscribeCallback(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String count) {
        if (code == 0)
            activity.downloadCountText.setText(activity.formatCount(count) + "次下载");
    }
}
