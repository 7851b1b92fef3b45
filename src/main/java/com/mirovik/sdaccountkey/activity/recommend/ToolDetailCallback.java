package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.core.model.game.GameInfo;
import com.mirovik.sdaccountkey.net.api.GameDetailCallback;

/** The tool's detail fills the page and its download buttons; none (an error) keeps what is shown. */
final class ToolDetailCallback implements GameDetailCallback {
    final RecommendGameAssistantDetailActivity activity;

    ToolDetailCallback(RecommendGameAssistantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GameInfo tool) {
        activity.hideProgressDialog();
        if (tool == null)
            return;
        activity.toolInfo = tool;
        activity.headerView.setText(tool.getTitle());
        activity.titleView.setText(tool.getTitle());
        activity.nameView.setText(tool.getTitle());
        activity.subtitleView.setText(tool.getSubtitle());
        activity.ratingView.setText(tool.getSummary());
        activity.categoryView.setText(activity.formatCount(tool.getDownloadCount()) + "次下载");
        activity.sizeView.setText("大小：" + tool.getSize());
        activity.versionView.setText("版本：" + tool.getVersionName());
        activity.developerView.setText("开发者：" + tool.getDeveloper());
        activity.imageLoader.displayImage(tool.getIconUrl(), activity.iconView, RecommendGameAssistantDetailActivity.displayOptions);
        activity.prepareDownloadTask();
        activity.refreshButtons(false);
    }
}
