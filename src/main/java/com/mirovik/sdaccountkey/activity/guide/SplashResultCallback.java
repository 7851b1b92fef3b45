/*
 * Reports a JSON request result to the splash handler as message 20. The code goes in arg1, and
 * the text goes in obj only on failure.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.os.Message;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

final class SplashResultCallback implements JsonObjectCallback {

	final AkSplashActivity activity;

	SplashResultCallback(AkSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onJsonObject(int code, String msg, JSONObject data) {
		Message msgUpdate = this.activity.handler.obtainMessage(20);
		if (code != 0) {
			msgUpdate.obj = msg;
		}
		msgUpdate.arg1 = code;
		// Nothing is sent once the activity is finishing, so a closing splash screen does not move
		// on to the app.
		if (activity.isFinishing()) {
			return;
		}
		this.activity.handler.sendMessage(msgUpdate);
	}
}
