package com.mirovik.sdaccountkey.activity.common;

import android.view.View;

import com.mirovik.sdaccountkey.ui.update.UpdateChecker;

/**
 * Like UpdateCheckClickListener, but passes true as the third UpdateChecker argument.
 */
final class InvalidNavigationConfirmListener
  implements View.OnClickListener {
  final CommonNavigationActivity activity;

  InvalidNavigationConfirmListener(CommonNavigationActivity commonnavigationactivity) {
    this.activity = commonnavigationactivity;
  }

  @Override
  public final void onClick(View view)
  {
    // With no valid network the dialog stays and nothing happens.
    if (this.activity.chkNetworkValid()) {
      UpdateChecker updatechecker = new UpdateChecker(this.activity, this.activity, true);
      updatechecker.checkForUpdate();
      this.activity.hideDialog();
    }
  }
}
