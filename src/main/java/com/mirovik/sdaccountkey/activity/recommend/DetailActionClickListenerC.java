/*
 * Forwards any click on the view it is attached to straight to the detail activity's
 * onUpdateClick, ignoring which view was clicked.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

final class DetailActionClickListenerC
  implements View.OnClickListener
{
  final RecommendDetailActivity_ activity;

  DetailActionClickListenerC(RecommendDetailActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.onUpdateClick();
  }
}
