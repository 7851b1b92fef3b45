/*
 * Click handler for one sliding-menu row that forwards its JSON item to the adapter's handler.
 */
package com.mirovik.sdaccountkey.ui.gcoin;

import android.os.Message;
import android.view.View;

import org.json.JSONObject;

final class MenuItemClickListener implements View.OnClickListener
{
  final SlidingMenuAdapter adapter;
  final JSONObject item;

  MenuItemClickListener(SlidingMenuAdapter adapter, JSONObject item)
  {
    this.adapter = adapter; this.item = item;
  }
  @Override
  public final void onClick(View view)
  {
    // Message code 8 is the case in TXZGCoinMessageHandler that opens the item's link.
    Message message = this.adapter.handler.obtainMessage(8);
    message.obj = this.item;
    this.adapter.handler.sendMessage(message);
  }
}
