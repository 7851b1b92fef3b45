/*
 * The full-screen counterpart of HideScrollAnimationListener: once the animation ends, it expands
 * the pager, sets fullScreen and hides the back icon, so DetailScrollCallback will exit on its
 * next gesture.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;

final class ShowScrollAnimationListener
  implements Animation.AnimationListener
{
  final RecommendDetailActivity activity;

  ShowScrollAnimationListener(RecommendDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onAnimationEnd(Animation animation)
  {
    this.activity.expandPager();
    DisplayMetrics metrics = this.activity.getmDisplayMetrics();
    // Widens the disabled range from the top offset to the full display height in pixels, for
    // example 0 to 1920 on a 1920-pixel-tall display.
    this.activity.scrollView.setScrollDisableYRange(0.0F, metrics.heightPixels);
    this.activity.fullScreen = true;
    this.activity.backIcon.setVisibility(View.GONE);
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
