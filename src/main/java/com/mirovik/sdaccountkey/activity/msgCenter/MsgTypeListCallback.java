/*
 * Passes the message type list to the activity's handler as message 12, ignoring result and desc,
 * so the list is handled on the handler's thread; a null list is passed through as is.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Message;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

final class MsgTypeListCallback implements ListCallback {
	
	final TXZMsgCenterActivity activity;

	MsgTypeListCallback(TXZMsgCenterActivity msgCenterActivity) {
		activity = msgCenterActivity;
	}

	@Override
	public final void onListResult(int result, String desc, List list) {
		// The debug log records the id of the thread the callback runs on.
		if (AkApplication.getInstance().debugMode)
			Log.d(TXZMsgCenterActivity.logTag2, (new StringBuilder("BaseActivity.QueryAllMsgTypeList thread_ID:")).append(Thread.currentThread().getId()).toString());
		Message msg = activity.handler.obtainMessage();
		msg.what = 12;
		msg.obj = list;
		activity.handler.sendMessage(msg);
	}
}
