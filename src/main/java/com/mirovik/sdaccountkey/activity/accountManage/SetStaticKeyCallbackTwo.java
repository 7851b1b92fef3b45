/*
 * Posts message 20 to the activity's handler after closing the progress dialog. arg1 holds the
 * result code, and obj holds the error text only when that code is non-zero; SetStaticKeyHandler
 * consumes it.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.os.Message;

import org.json.JSONObject;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

final class SetStaticKeyCallbackTwo implements JsonObjectCallback {
	
	final TXZSetStaticKeyActivity activity;

	SetStaticKeyCallbackTwo(TXZSetStaticKeyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onJsonObjectResult(int userData, String errorMsg,
			JSONObject jsonResult) {
		Message msg = activity.handler.obtainMessage(20);
		msg.arg1 = userData;
		if (userData != 0)
			msg.obj = errorMsg;
		activity.hideProgressDialog();
		activity.handler.sendMessage(msg);
	}
}
