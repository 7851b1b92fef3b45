package com.mirovik.sdaccountkey.activity;

/**
 * Runnable that hides both confirm controls: the button's layout and the slide button.
 */
final class HideConfirmButtonsTask
  implements Runnable {
  final BaseWebviewActivity activity;

  HideConfirmButtonsTask(BaseWebviewActivity base) {
    this.activity = base;
  }

  @Override
  public final void run()
  {
    this.activity.mLayoutConfirmBtn.setVisibility(8);
    this.activity.mDWSldingUnlockView.setVisibility(8);
  }
}
