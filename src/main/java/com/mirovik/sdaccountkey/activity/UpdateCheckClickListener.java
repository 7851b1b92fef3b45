/*
 * Click listener that starts an update check only when chkNetworkValid returns true, passing the
 * activity as both UpdateChecker arguments. Otherwise nothing happens and the dialog stays open.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

import com.mirovik.sdaccountkey.ui.update.UpdateChecker;

final class UpdateCheckClickListener
  implements View.OnClickListener {
  final BaseWebviewActivity activity;

  UpdateCheckClickListener(BaseWebviewActivity base) {
    this.activity = base;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.activity.chkNetworkValid()) {
      UpdateChecker updatechecker = new UpdateChecker(this.activity, this.activity);
      updatechecker.checkForUpdate();
      // The dialog is hidden only after checkForUpdate has been called.
      this.activity.hideDialog();
    }
  }
}
