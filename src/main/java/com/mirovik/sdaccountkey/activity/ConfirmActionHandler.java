package com.mirovik.sdaccountkey.activity;

import com.mirovik.sdaccountkey.ui.view.SlideCompleteListener;

/**
 * Slide-complete listener that runs the activity's confirm action.
 */
final class ConfirmActionHandler
  implements SlideCompleteListener {
  final BaseWebviewActivity activity;

  ConfirmActionHandler(BaseWebviewActivity base) {
    this.activity = base;
  }

  @Override
  public final void onConfirm()
  {
    // A slide finished during shutdown does not start a confirm.
    if (!this.activity.isFinishing())
      this.activity.doConfirm();
  }
}
