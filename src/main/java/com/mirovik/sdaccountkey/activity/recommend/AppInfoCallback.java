package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.core.model.game.GameInfo;
import com.mirovik.sdaccountkey.net.api.GameDetailCallback;

/** The game's detail fills the page: names, figures, its introduction, cover and banner. */
final class AppInfoCallback implements GameDetailCallback {
    final RecommendNewDetailActivity activity;

    AppInfoCallback(RecommendNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GameInfo game) {
        activity.hideProgressDialog();
        if (game == null)
            return;
        activity.appInfo = game;
        activity.nameText.setText(game.getName());
        activity.titleText.setText(game.getName());
        activity.tagText.setText(game.getSubtitle());
        activity.ratingText.setText(game.getSummary());
        activity.sizeText.setText(game.getSize());
        activity.versionText.setText(game.getVersionName());
        activity.downloadCountText.setText(activity.formatCount(game.getDownloadCount()) + "次下载");
        activity.introText.setText(game.getDescription());
        activity.imageLoader.displayImage(game.getIconUrl(), activity.coverImage, RecommendNewDetailActivity.DISPLAY_OPTIONS);
        activity.imageLoader.displayImage(game.getBannerUrl(), activity.pictureImage, RecommendNewDetailActivity.DISPLAY_OPTIONS);
        activity.isLoaded = true;
    }
}
