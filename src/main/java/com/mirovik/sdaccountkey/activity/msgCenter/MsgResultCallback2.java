/*
 * Reports a request outcome to the base activity's handler as message 6, with obj set to 1 when
 * JSON arrived and result is 0, and to 0 in every other case.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Message;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class MsgResultCallback2 implements JsonObjectCallback {

	final TXZMsgCenterBaseActivity activity;

	MsgResultCallback2(TXZMsgCenterBaseActivity msgCenterBaseActivity) {
		activity = msgCenterBaseActivity;
	}

	@Override
	public final void onJsonObjectResult(int result, String desc, JSONObject jsonobject) {
		Message msg = activity.handler.obtainMessage();
		msg.what = 6;
		// For example, result 0 with a null jsonobject still sends 0.
		if (jsonobject != null) {
			if (result == 0)
				msg.obj = Integer.valueOf(1);
			else
				msg.obj = Integer.valueOf(0);
		} else {
			msg.obj = Integer.valueOf(0);
		}
		activity.handler.sendMessage(msg);
	}
}
