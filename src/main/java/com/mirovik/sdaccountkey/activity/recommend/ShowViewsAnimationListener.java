/*
 * Shows the activity's upper and lower panels when the animation it listens to ends; the start and
 * repeat callbacks do nothing. It reverses what HideViewsAnimationListener does.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;
import android.view.animation.Animation;

final class ShowViewsAnimationListener
  implements Animation.AnimationListener
{
  final RecommendDetailActivity activity;

  ShowViewsAnimationListener(RecommendDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onAnimationEnd(Animation animation)
  {
    // Made visible only when the animation ends, not at its start.
    this.activity.upperPanel.setVisibility(View.VISIBLE);
    this.activity.lowerPanel.setVisibility(View.VISIBLE);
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
