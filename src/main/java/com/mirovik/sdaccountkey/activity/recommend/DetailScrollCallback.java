/*
 * Decides whether to enter or leave full screen from an upward-release gesture inside the scroll
 * view's disabled range. It reads the activity's fullScreen flag, which the scroll animation
 * listeners set when they finish.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.util.view.RecommendScrollView;

final class DetailScrollCallback
  implements RecommendScrollView.ScrollInDisableRangeUpActionCallback
{
  final RecommendDetailActivity activity;

  DetailScrollCallback(RecommendDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void handleScrollInDisableRangeUpAction(float deltaX, float deltaY)
  {
    // Mostly horizontal gestures are left to the pager
    if (Math.abs(deltaX) > 20.0F + Math.abs(deltaY))
      return;
    // A non-negative deltaY toggles the mode, while a negative deltaY can only exit it. For
    // example, with deltaX 10 and deltaY -40, 10 is not greater than 60, so the gesture exits full
    // screen if it is on.
    if (deltaY >= 0.0F)
    {
      if (this.activity.fullScreen)
      {
        RecommendDetailActivity.exitFullScreen(this.activity);
        return;
      }
      RecommendDetailActivity.enterFullScreen(this.activity);
      return;
    }
    if (this.activity.fullScreen)
    {
      RecommendDetailActivity.exitFullScreen(this.activity);
      return;
    }
  }
}
