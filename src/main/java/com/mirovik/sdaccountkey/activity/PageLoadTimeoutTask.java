/*
 * Timer task that WebPageClient schedules to run every timeout interval while a page loads.
 */
package com.mirovik.sdaccountkey.activity;

import java.util.TimerTask;

final class PageLoadTimeoutTask extends TimerTask
{
  final WebPageClient parent;

  PageLoadTimeoutTask(WebPageClient webpageclient)
  {
    this.parent = webpageclient;
  }

  @Override
  public final void run()
  {
    // Cancelling first stops the repeats. The bFinish check skips the failure path once the page
    // has finished or failed; otherwise it sends message 1, the same one onReceivedError sends.
    this.parent.activity.timer.cancel();
    if (!this.parent.activity.bFinish) {
      this.parent.activity.bFinish = true;
      this.parent.activity.hideProgressDialog();

      this.parent.activity.updateUIHandler.obtainMessage(1).sendToTarget();
    }
  }
}
