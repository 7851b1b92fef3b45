/*
 * Handler for the app-type screen. It unboxes each message's obj as an Integer type id and passes
 * it to toggleAppTypeShield, whatever the what value.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Handler;
import android.os.Message;

final class AppTypeSetHandler extends Handler {
	final TXZMsgSetting_AppTypeSet activity;

	AppTypeSetHandler(TXZMsgSetting_AppTypeSet activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		super.handleMessage(paramMessage);
		int typeId = (Integer) paramMessage.obj;
		activity.toggleAppTypeShield(typeId);
	}
}
