/*
 * Click handler for a task's action view that forwards its RecordInfo to the adapter's handler as
 * message 0, the reward-claim case.
 */
package com.mirovik.sdaccountkey.ui.gcoin;

import android.os.Message;
import android.view.View;

import com.mirovik.sdaccountkey.api.points.RecordInfo;

final class TaskClickListener implements View.OnClickListener
{
  final TaskAdapter adapter;
  final RecordInfo item;

  TaskClickListener(TaskAdapter adapter, RecordInfo item)
  {
    this.adapter = adapter; this.item = item;
  }
  @Override
  public final void onClick(View view)
  {
    Message message = this.adapter.handler.obtainMessage(0);
    message.obj = this.item;
    this.adapter.handler.sendMessage(message);
  }
}
