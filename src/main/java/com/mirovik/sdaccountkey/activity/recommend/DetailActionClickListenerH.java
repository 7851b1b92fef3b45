/*
 * Forwards any click on the view it is attached to straight to the detail activity's
 * onFollowClick, ignoring which view was clicked.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

final class DetailActionClickListenerH
  implements View.OnClickListener
{
  final RecommendDetailActivity_ activity;

  DetailActionClickListenerH(RecommendDetailActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.onFollowClick();
  }
}
