/*
 * Click handler that logs a tracking event, passes the activity's picturePath to
 * GaskIntents.openLocalImageZoom, then closes the bottom popup menu.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;

final class ViewOriginalImageListener
  implements View.OnClickListener
{
  final GaskGiveBenefitsActivity activity;

  ViewOriginalImageListener(GaskGiveBenefitsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    AkApplication.getTracker().trackEvent("赠送福利页", "查看原图");
    GaskIntents.openLocalImageZoom(view.getContext(), this.activity.picturePath);
    this.activity.hideBottomButtonPopupMenu();
  }
}
