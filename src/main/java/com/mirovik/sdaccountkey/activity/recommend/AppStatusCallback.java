package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.core.model.game.GameInfo;
import com.mirovik.sdaccountkey.net.api.GameDetailCallback;

/** The game's detail sets its download up and shows the button its state takes. */
final class AppStatusCallback implements GameDetailCallback {
    final RecommendNewDetailActivity activity;

    AppStatusCallback(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GameInfo game) {
        activity.hideProgressDialog();
        if (game == null)
            return;
        activity.appInfo = game;
        activity.prepareDownloadTask();
        activity.updateDownloadButtons(false);
    }
}
