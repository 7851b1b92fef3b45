/*
 * Timer task that, on each run on the timer thread, sends an empty message with what 0 to
 * MessageDetail's uiHandler, handing the work to that handler's thread; the byte constructor just
 * forwards.
 */
package com.mirovik.sdaccountkey.gask.ui;

import java.util.TimerTask;

final class RefreshTimerTask extends TimerTask
{
  final MessageDetail detail;

  private RefreshTimerTask(MessageDetail paramMessageDetail)
  {
    this.detail = paramMessageDetail;
  }

  RefreshTimerTask(MessageDetail paramMessageDetail, byte paramByte)
  {
    this(paramMessageDetail);
  }

  @Override
  public final void run()
  {
    this.detail.uiHandler.sendEmptyMessage(0);
  }
}
