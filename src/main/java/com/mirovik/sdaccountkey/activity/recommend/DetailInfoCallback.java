/*
 * Refreshes only the stored game and the focus icon after a detail request. DetailDetailsCallback
 * handles the same kind of response but also redraws every text field.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.core.model.game.GameInfo;
import com.mirovik.sdaccountkey.net.api.GameDetailCallback;

final class DetailInfoCallback
  implements GameDetailCallback
{
  final RecommendDetailActivity activity;

  DetailInfoCallback(RecommendDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResult(GameInfo gameInfo)
  {
    this.activity.hideProgressDialog();
    // On a null result the progress dialog still closes, but the game and the icon keep their
    // previous values.
    if (gameInfo != null)
    {
      this.activity.game = gameInfo;
      if ("1".equals(this.activity.game.getFocusState()))
      {
        this.activity.downloadIcon.setImageResource(2130837968);
        return;
      }
      this.activity.downloadIcon.setImageResource(2130837967);
    }
  }
}
