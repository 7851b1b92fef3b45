package com.mirovik.sdaccountkey.activity.recommend;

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
    // Made visible only when the animation ends, not at its start; 0 is View.VISIBLE.
    this.activity.upperPanel.setVisibility(0);
    this.activity.lowerPanel.setVisibility(0);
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
