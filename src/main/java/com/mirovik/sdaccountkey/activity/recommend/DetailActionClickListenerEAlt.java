/*
 * Behaves exactly like DetailActionClickListenerE: every click on its view calls the detail
 * activity's onIntroClick, whatever view fired it.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

final class DetailActionClickListenerEAlt
  implements View.OnClickListener
{
  final RecommendDetailActivity_ activity;

  DetailActionClickListenerEAlt(RecommendDetailActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.onIntroClick();
  }
}
