/*
 * Turns the account-info query result into message 50 on the activity's questionNumber handler. It
 * hides the progress dialog before sending the message.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.os.Message;

import com.mirovik.sdaccountkey.b.image.ErrorCodes;
import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

final class NoAccountResultCallback implements JsonObjectCallback {
	final TXZNoAccountActivity activity;

	NoAccountResultCallback(TXZNoAccountActivity aTXZNoAccountActivity) {
		this.activity = aTXZNoAccountActivity;
	}

	@Override
	public final void onJsonObject(int code, String msg, JSONObject data) {
		Message msgUpdate = this.activity.questionNumber
				.obtainMessage(50);
		// A null data object is reported as ErrorCodes.JSON_PARSE_FAILED, and the server's code
		// and text are dropped. Otherwise arg1 gets the code and obj gets the text.
		if (data != null) {
			msgUpdate.arg1 = code;
			msgUpdate.obj = msg;
		} else {
			msgUpdate.arg1 = ErrorCodes.JSON_PARSE_FAILED;
		}
		activity.hideProgressDialog();
		activity.questionNumber.sendMessage(msgUpdate);
	}
}
