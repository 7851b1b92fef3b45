/*
 * Turns the set-static-key reply into message 20 on the activity's handler, with the result code
 * in arg1. The error text goes in obj only on failure, so SetStaticKeyHandler reads obj just when
 * arg1 is non-zero.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.os.Message;

import org.json.JSONObject;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

final class SetStaticKeyCallbackOne implements JsonObjectCallback {
	
	final TXZSetStaticKeyActivity activity;

	SetStaticKeyCallbackOne(TXZSetStaticKeyActivity activity) {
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
