/*
 * Forwards an object result to the activity's handler with what unchanged; obj is the
 * MessageBundle when one came back, otherwise the desc text.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Message;

import com.mirovik.sdaccountkey.http.ObjectCallback;
import com.mirovik.sdaccountkey.data.model.MessageBundle;

final class MsgHandlerCallback implements ObjectCallback {

	final TXZMsgCenterActivity activity;

	MsgHandlerCallback(TXZMsgCenterActivity msgCenterActivity) {
		activity = msgCenterActivity;
	}

	@Override
	public final void onObjectResult(int what, String desc, Object result) {
		// The result must be a MessageBundle or null; any other type throws ClassCastException
		// here.
		MessageBundle mb = (MessageBundle) result;
		Message msg = activity.handler.obtainMessage();
		if (mb != null) {
			msg.what = what;
			msg.obj = mb;
			activity.handler.sendMessage(msg);
		} else {
			msg.what = what;
			msg.obj = desc;
			activity.handler.sendMessage(msg);
		}
	}
}
