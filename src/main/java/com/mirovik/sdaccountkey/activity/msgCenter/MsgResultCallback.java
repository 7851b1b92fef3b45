/*
 * Turns an ObjectCallback result into a message on the settings activity's handler, using code as
 * what. obj is the MessageBundle when data is non-null and the msg text otherwise, so the same
 * what can arrive with either type.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Message;

import com.mirovik.sdaccountkey.http.ObjectCallback;
import com.mirovik.sdaccountkey.data.model.MessageBundle;

final class MsgResultCallback implements ObjectCallback {
	final TXZMsgSettingBaseActivity activity;

	MsgResultCallback(TXZMsgSettingBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onObjectResult(int code, String msg, Object data) {

		MessageBundle messageBundle = null;
		Message messageHandler = null;
		// A non-null data object that is not a MessageBundle throws ClassCastException here.
		messageBundle = (MessageBundle) data;

		messageHandler = activity.handler.obtainMessage();
		if (messageBundle == null) {
			messageHandler.what = code;
			messageHandler.obj = msg;
			activity.handler.sendMessage(messageHandler);
			return;
		} else {
			messageHandler.what = code;
			messageHandler.obj = messageBundle;
			activity.handler.sendMessage(messageHandler);
		}
	}
}
