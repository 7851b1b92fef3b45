/*
 * Relays a result to the base activity's handler, keeping the incoming code as what.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Message;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class MsgStatusCallback implements JsonObjectCallback {
	
	final TXZMsgCenterBaseActivity activity;

	MsgStatusCallback(TXZMsgCenterBaseActivity msgCenterBaseActivity) {
		activity = msgCenterBaseActivity;
	}

	@Override
	public final void onJsonObjectResult(int what, String desc, JSONObject jsonobject) {
		Message msg = activity.handler.obtainMessage();
		// Code 2 sends Integer 0 as obj; any other code sends desc, which may be null. The
		// jsonobject is never read.
		if (what == 2) {
			msg.what = what;
			msg.obj = Integer.valueOf(0);
		} else {
			msg.what = what;
			msg.obj = desc;
		}
		activity.handler.sendMessage(msg);
	}
}
