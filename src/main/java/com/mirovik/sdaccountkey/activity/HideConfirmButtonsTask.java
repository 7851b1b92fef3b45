package com.mirovik.sdaccountkey.activity;

/**
 * Runnable that hides both confirm layouts. The disabled slide layout keeps its visibility.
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
    this.activity.mLayoutConfirmSlideBtn.setVisibility(8);
  }
}
