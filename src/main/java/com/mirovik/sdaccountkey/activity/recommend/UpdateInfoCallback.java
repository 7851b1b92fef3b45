package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.core.model.game.GameInfo;
import com.mirovik.sdaccountkey.net.api.GameDetailCallback;

/** The game's changed detail: shown again, with its download state. */
final class UpdateInfoCallback implements GameDetailCallback {
    final RecommendNewDetailActivity activity;

    UpdateInfoCallback(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GameInfo game) {
        new AppInfoCallback(activity).onResult(game);
        new AppStatusCallback(activity).onResult(game);
    }
}
