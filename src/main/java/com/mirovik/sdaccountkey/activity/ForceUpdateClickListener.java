package com.mirovik.sdaccountkey.activity;

import android.view.View;

import com.mirovik.sdaccountkey.ui.update.UpdateChecker;

/**
 * Like UpdateCheckClickListener, but passes true as the third UpdateChecker argument.
 */
final class ForceUpdateClickListener
  implements View.OnClickListener {
  final CommonNavigationActivity activity;

  ForceUpdateClickListener(CommonNavigationActivity commonnavigationactivity) {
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
