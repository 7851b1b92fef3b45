/*
 * Slide-button listener that calls the activity's doConfirm when the slider reaches its open
 * position.
 */
package com.mirovik.sdaccountkey.activity;

import com.mirovik.sdaccountkey.util.view.SlidButton;

final class ConfirmActionHandler
  implements SlidButton.onSlipListener {
  final BaseWebviewActivity activity;

  ConfirmActionHandler(BaseWebviewActivity base) {
    this.activity = base;
  }

  @Override
  public final void open()
  {
    // The isFinishing check stops a confirm from running on an activity that is already closing.
    if (!this.activity.isFinishing())
      this.activity.doConfirm();
  }
}
