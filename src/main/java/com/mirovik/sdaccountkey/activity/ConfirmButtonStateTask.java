package com.mirovik.sdaccountkey.activity;

import android.view.View;

/**
 * Runnable that sets which confirm control shows, its text and whether it is enabled.
 */
final class ConfirmButtonStateTask
  implements Runnable {
  final BaseWebviewActivity activity;
  final String mode;
  final String text;
  final String state;

  ConfirmButtonStateTask(BaseWebviewActivity base, String mode, String text, String state) {
    activity = base;
    this.mode = mode;
    this.text = text;
    this.state = state;
  }

  // mode "0" shows the slide button, mode "1" the plain button; state "0" disables, "1" enables
  @Override
  public final void run()
  {
    // Hiding both first means only the branch below decides
    // what shows. An unknown mode leaves both hidden.
    activity.mLayoutConfirmBtn.setVisibility(View.GONE);
    activity.mDWSldingUnlockView.setVisibility(View.GONE);
    if ("0".equals(mode)) {
      activity.mDWSldingUnlockView.setVisibility(View.VISIBLE);
      activity.mDWSldingUnlockView.setTip(text);
      if ("0".equals(state)) {
        activity.mDWSldingUnlockView.setEnabled(false);
      } else if ("1".equals(state)) {
        // The slider is reset before it becomes usable again.
        activity.mDWSldingUnlockView.resetBtn();
        activity.mDWSldingUnlockView.setEnabled(true);
      }
    } else if ("1".equals(mode)) {
      activity.mLayoutConfirmBtn.setVisibility(View.VISIBLE);
      activity.mBtnConfirm.setText(text);

      // Any other state leaves the current enabled flag as it is.
      if ("0".equals(state))
        activity.mBtnConfirm.setEnabled(false);
      else if ("1".equals(state))
        activity.mBtnConfirm.setEnabled(true);
    }
  }
}
