/*
 * Click listener that only calls hideDialog. It does not call hideDialogNow and does not finish
 * the activity.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class HideDialogClickListener
  implements View.OnClickListener {
  final BaseWebviewActivity activity;

  HideDialogClickListener(BaseWebviewActivity base) {
    this.activity = base;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.hideDialog();
  }
}
