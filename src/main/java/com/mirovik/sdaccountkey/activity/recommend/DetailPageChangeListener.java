/*
 * Keeps the page indicator in step with the ViewPager for either of two detail screens. Each
 * constructor stores one activity and leaves the other null, and onPageSelected forwards the new
 * index to whichever one is set. Scroll-offset and scroll-state changes are ignored.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import androidx.viewpager.widget.ViewPager;

final class DetailPageChangeListener
  implements ViewPager.OnPageChangeListener
{
  final RecommendDetailActivity activity;
  final RecommendNewDetailActivity newActivity;

  DetailPageChangeListener(RecommendDetailActivity activity)
  {
    this.activity = activity;
    this.newActivity = null;
  }

  DetailPageChangeListener(RecommendNewDetailActivity activity)
  {
    this.activity = null;
    this.newActivity = activity;
  }

  @Override
  public final void onPageScrollStateChanged(int state)
  {
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
  }

  @Override
  public final void onPageSelected(int position)
  {
    // newActivity is checked first; the static RecommendDetailActivity route is taken only when it
    // is null.
    if (this.newActivity != null)
      this.newActivity.updatePageIndicator(position);
    else
      RecommendDetailActivity.updatePageIndicator(this.activity, position);
  }
}
