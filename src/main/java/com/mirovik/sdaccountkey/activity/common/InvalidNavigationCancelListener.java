package com.mirovik.sdaccountkey.activity.common;

import android.view.View;

/**
 * Closes the dialog, then finishes the activity.
 */
final class InvalidNavigationCancelListener
  implements View.OnClickListener {
  final CommonNavigationActivity activity;

  InvalidNavigationCancelListener(CommonNavigationActivity commonnavigationactivity) {
    this.activity = commonnavigationactivity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.hideDialog();
    this.activity.finish();
  }
}
