/*
 * Handler for the app-set screen. It logs each message's what and obj, then passes obj, an Integer
 * id, to TXZMsgSetting_AppSet.toggleAppShield.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class AppSetHandler extends Handler {
	final TXZMsgSetting_AppSet activity;

	AppSetHandler(TXZMsgSetting_AppSet activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		String tag = TXZMsgSetting_AppSet.TAG;
		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder.append("message what[");
		localStringBuilder.append(paramMessage.what);
		localStringBuilder.append("] obj[");
		localStringBuilder.append(paramMessage.obj);
		localStringBuilder.append("]");
		Log.d(tag, localStringBuilder.toString());
		// obj must be an Integer. A null obj throws NullPointerException and any other type throws
		// ClassCastException, both before the toggle runs.
		int nId = (Integer) paramMessage.obj;
		activity.toggleAppShield(nId);
	}
}
