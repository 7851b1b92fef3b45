/*
 * Forwards a detail screen request result to the activity's handler as message 13 carrying the
 * boxed result code. The text message is dropped.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Message;

import com.mirovik.sdaccountkey.http.ResultCallback;

final class MessageResultCallback implements ResultCallback
{

    final TXZMsgDetailActivity activity;

    MessageResultCallback(TXZMsgDetailActivity txzmsgdetailactivity)
    {
        activity = txzmsgdetailactivity;
    }

    @Override
    public final void onResult(int i, String s)
    {
        // obtainMessage takes a pooled Message bound to that handler. Sending it moves the
        // handling onto the handler's thread.
        Message message1 = activity.handler.obtainMessage();
        message1.what = 13;
        Integer integer = Integer.valueOf(i);
        message1.obj = integer;
        activity.handler.sendMessage(message1);
    }
}
