/*
 * Bound to one row of MsgBlockAdapter. When that row's switch moves, it posts a message to the
 * adapter's handler with the row key, parsed as an Integer, in obj.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Message;

import com.mirovik.sdaccountkey.data.model.StringPair;
import com.mirovik.sdaccountkey.ui.view.OnSlipChangedListener;

final class BlockSwitchListener
  implements OnSlipChangedListener
{
  final StringPair item;
  final MsgBlockAdapter adapter;
  
  BlockSwitchListener(MsgBlockAdapter adapter,StringPair item)
  {
    this.adapter = adapter;
    this.item = item;
  }
  
  @Override
  public final void onSlipChanged(boolean switchOn)
  {
    Message localMessage = this.adapter.handler.obtainMessage();
    localMessage.obj = Integer.parseInt(item.getFirst());
    // On sends what 0 and off sends what 1. A non-numeric key throws before anything is sent.
    if(switchOn){
    	localMessage.what = 0;
    }else{
    	localMessage.what = 1;
    }
    this.adapter.handler.sendMessage(localMessage);
  }
}
