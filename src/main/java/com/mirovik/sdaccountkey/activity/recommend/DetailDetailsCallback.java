/*
 * Fills the detail screen from a game-detail response. It hides the progress dialog, keeps the new
 * GameInfo if one came back, and writes the name, download count, size, intro, version, developer
 * and content into the activity's views. It then starts the logo load through the activity's image
 * loader, refreshes the download state and picks the focus icon.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.b.image.ImageDisplayOptions;
import com.mirovik.sdaccountkey.core.model.game.GameInfo;
import com.mirovik.sdaccountkey.net.api.GameDetailCallback;

final class DetailDetailsCallback
  implements GameDetailCallback
{
  final RecommendDetailActivity activity;

  DetailDetailsCallback(RecommendDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResult(GameInfo gameInfo)
  {
    this.activity.hideProgressDialog();
    // A null result falls back to the game the activity already holds, so that field must be set
    // before this callback runs.
    if (gameInfo != null)
      this.activity.game = gameInfo;
    this.activity.headerView.setText(this.activity.game.getGameName());
    this.activity.categoryView.setText(new StringBuilder(String.valueOf(this.activity.game.getDownloadCount())).append("次下载").toString());
    this.activity.nameView.setText(this.activity.game.getSize());
    this.activity.tagView.setText(this.activity.game.getIntro());
    this.activity.titleView.setText(this.activity.game.getGameName());
    this.activity.infoView.setText("大小：" + this.activity.game.getSize());
    this.activity.sizeView.setText("版本：" + this.activity.game.getVersion());
    this.activity.versionView.setText("开发者：" + this.activity.game.getDeveloper());
    this.activity.developerView.setText(this.activity.game.getContent());
    this.activity.imageLoader.displayImage(this.activity.game.getGameLogo(), this.activity.iconView, ImageDisplayOptions.cachedDisplayOptions, null);
    // Runs after the game field is settled, so the download state is computed from the game just
    // shown.
    RecommendDetailActivity.refreshDownloadState(this.activity);
    // Only the exact string "1" selects the first drawable; any other state, null included,
    // selects the second, because "1".equals(null) is false.
    if ("1".equals(this.activity.game.getFocusState()))
    {
      this.activity.downloadIcon.setImageResource(2130837968);
      return;
    }
    this.activity.downloadIcon.setImageResource(2130837967);
  }
}
