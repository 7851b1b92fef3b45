/*
 * Hides the activity's upper and lower panels only when the animation it listens to ends; the
 * start and repeat callbacks do nothing. ShowViewsAnimationListener sets both panels back to
 * VISIBLE.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;
import android.view.animation.Animation;

final class HideViewsAnimationListener
  implements Animation.AnimationListener
{
  final RecommendDetailActivity activity;

  HideViewsAnimationListener(RecommendDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onAnimationEnd(Animation animation)
  {
    // Hidden only once the animation ends, so the panels stay visible while it plays.
    this.activity.upperPanel.setVisibility(View.GONE);
    this.activity.lowerPanel.setVisibility(View.GONE);
  }

  @Override
  public final void onAnimationRepeat(Animation animation)
  {
  }

  @Override
  public final void onAnimationStart(Animation animation)
  {
  }
}
