/*
 * Hides the activity's loading view and refreshes its list whenever the request completes,
 * ignoring result, desc and JSON, so a failed request also triggers a refresh.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class MsgCenterReloadCallback implements JsonObjectCallback {
	
	final TXZMsgCenterActivity activity;

	MsgCenterReloadCallback(TXZMsgCenterActivity msgCenterActivity) {
		activity = msgCenterActivity;
	}

	@Override
	public final void onJsonObjectResult(int result, String desc, JSONObject jsonobject) {
		activity.hideLoading();
		activity.refreshList();
	}
}
