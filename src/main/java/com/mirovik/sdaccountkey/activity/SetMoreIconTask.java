/*
 * Runnable that sets the activity's more-icon image to a fixed drawable. This drawable differs
 * from the one SetMoreIconAltTask sets.
 */
package com.mirovik.sdaccountkey.activity;

final class SetMoreIconTask
  implements Runnable {
  final BaseWebviewActivity activity;

  SetMoreIconTask(BaseWebviewActivity base) {
    this.activity = base;
  }

  @Override
  public final void run()
  {
    this.activity.mMoreImageView.setImageResource(2130837507);
  }
}
