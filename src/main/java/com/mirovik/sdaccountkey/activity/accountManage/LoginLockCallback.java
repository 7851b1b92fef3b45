/*
 * Forwards the login-lock request result to the activity's messageHandler as message 1, with the
 * server message in obj and the result code in arg1. A success is also recorded as a tracking
 * event.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.os.Message;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class LoginLockCallback implements JsonObjectCallback {
	
	final TXZAccountBaseActivity activity;

	LoginLockCallback(TXZAccountBaseActivity txzaccountbaseactivity) {
		activity = txzaccountbaseactivity;
	}

	@Override
	public final void onJsonObjectResult(int resultCode, String resultMsg,
			JSONObject jsonResult) {
		if (resultCode == 0)
			AkApplication.getInstance().trackEvent("账号详情", "登录锁", "登录锁成功");
		Message msg = activity.messageHandler.obtainMessage(1);
		try {
			msg.obj = resultMsg;
			msg.arg1 = resultCode;
		} catch (Exception e) {
			msg.arg1 = ErrorCodes.ERR_JSON_PARSE;
		}
		// The progress dialog is dismissed here, before the message is queued, rather than by the
		// handler.
		activity.hideProgressDialog();
		activity.messageHandler.sendMessage(msg);
	}
}
