package com.mirovik.sdaccountkey.activity;

import android.view.View;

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
    this.activity.mLayoutConfirmBtn.setVisibility(View.GONE);
    this.activity.mDWSldingUnlockView.setVisibility(View.GONE);
  }
}
