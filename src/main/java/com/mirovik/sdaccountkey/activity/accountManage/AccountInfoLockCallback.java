/*
 * Callback for the lock request. On code 0 it records a tracking event. For every code it then
 * puts the account id and result code into a message with what 2, hides the progress dialog, and
 * sends the message to the activity's handler, which decides how to react.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.os.Message;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/**
 * 静密锁回调
 */
final class AccountInfoLockCallback implements JsonObjectCallback {
	final TXZAccountInfoActivity activity;

	AccountInfoLockCallback(TXZAccountInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onJsonObjectResult(int code, String accountId, JSONObject json) {
		if (code == 0) {
			AkApplication.getTracker().trackEvent("账号详情", "静密锁", "静密锁成功");
		}
		Message msg = activity.messageHandler.obtainMessage(2);
		try {
			msg.obj = accountId;
			msg.arg1 = code;
		}
		catch (Exception jsex) {
			jsex.printStackTrace();
			msg.arg1 = ErrorCodes.ERR_JSON_PARSE;
		}
		activity.hideProgressDialog();
		activity.messageHandler.sendMessage(msg);
		return;
	}

}
