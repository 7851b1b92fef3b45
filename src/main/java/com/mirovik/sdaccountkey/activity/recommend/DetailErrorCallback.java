/*
 * Handles the code returned by a request on the detail screen: a code of 0 reloads the game
 * detail, and any other code shows an error dialog with that code and its message.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.net.api.FocusResultCallback;

final class DetailErrorCallback
  implements FocusResultCallback
{
  final RecommendDetailActivity activity;

  DetailErrorCallback(RecommendDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResult(int code, String message)
  {
    if (code != 0)
    {
      this.activity.showErrMsgDialog(code, message, false);
      return;
    }
    RecommendDetailActivity.reloadDetail(this.activity);
  }
}
