/*
 * Animation listener whose start, repeat and end callbacks are all empty, so attaching it changes
 * nothing on screen; it only holds the activity reference.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.view.animation.Animation;

final class DetailAnimationListener
  implements Animation.AnimationListener
{
  final RecommendDetailActivity activity;

  DetailAnimationListener(RecommendDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onAnimationEnd(Animation animation)
  {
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
