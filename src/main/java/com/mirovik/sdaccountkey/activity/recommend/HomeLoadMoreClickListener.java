/*
 * Forwards any click on its view to the fragment's openFirstGame; RecommendHomeFragment_ attaches
 * it in onViewChanged.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

final class HomeLoadMoreClickListener
  implements View.OnClickListener
{
  final RecommendHomeFragment_ fragment;

  HomeLoadMoreClickListener(RecommendHomeFragment_ fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    this.fragment.openFirstGame();
  }
}
