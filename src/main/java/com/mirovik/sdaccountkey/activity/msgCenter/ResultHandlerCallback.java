/*
 * Turns a network result into a handler message for TXZMsgCenterBaseActivity. what is 10 and obj
 * is the boxed result code, and the result string is not passed on. The activity's handler
 * processes it on its own looper.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Message;

import com.mirovik.sdaccountkey.http.ResultCallback;

final class ResultHandlerCallback
 implements ResultCallback
{
   final TXZMsgCenterBaseActivity activity;

   ResultHandlerCallback(TXZMsgCenterBaseActivity activity)
   {
      super();
      this.activity = activity;
   }

   @Override
   public final void onResult(int resultCode, String result)
   {
      Message message = this.activity.handler.obtainMessage();
      message.what = 10;
      message.obj = Integer.valueOf(resultCode);
      this.activity.handler.sendMessage(message);
   }
}
