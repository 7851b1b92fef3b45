/*
 * When the hide-scroll animation ends, returns the detail screen to normal layout. It restores the
 * pager, narrows the scroll-disable range to the activity's top offset, clears fullScreen and
 * shows the back icon, undoing what ShowScrollAnimationListener sets. DetailScrollCallback reads
 * the cleared flag to choose its next toggle.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;
import android.view.animation.Animation;

final class HideScrollAnimationListener
  implements Animation.AnimationListener
{
  final RecommendDetailActivity activity;

  HideScrollAnimationListener(RecommendDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onAnimationEnd(Animation animation)
  {
    RecommendDetailActivity.restorePager(this.activity);
    this.activity.scrollView.setScrollDisableYRange(0.0F, this.activity.topOffset);
    this.activity.fullScreen = false;
    this.activity.backIcon.setVisibility(View.VISIBLE);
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
