/*
 * Runnable that sets the activity's more-icon image to a fixed drawable, so the change can be
 * posted to the UI thread.
 */
package com.mirovik.sdaccountkey.activity;

final class SetMoreIconAltTask
  implements Runnable {
  final BaseWebviewActivity activity;

  SetMoreIconAltTask(BaseWebviewActivity base) {
    this.activity = base;
  }

  @Override
  public final void run()
  {
    this.activity.mMoreImageView.setImageResource(2130838011);
  }
}
