package com.mirovik.sdaccountkey.activity;

import android.view.View;

/**
 * Closes the dialog, then finishes the activity.
 */
final class ExitClickListener
  implements View.OnClickListener {
  final CommonNavigationActivity activity;

  ExitClickListener(CommonNavigationActivity commonnavigationactivity) {
    this.activity = commonnavigationactivity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.hideDialog();
    this.activity.finish();
  }
}
