/*
 * Forwards a list request's result to the splash handler as message 21. The code goes in arg1, and
 * the text goes in obj only when the code is nonzero.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.os.Message;

import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.List;

final class SplashListCallback implements ListCallback {

	final AkSplashActivity activity;

	SplashListCallback(AkSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onList(int code, String msg, List data) {
		// The list itself is not passed on.
		Message msgUpdate = this.activity.handler.obtainMessage(21);
		msgUpdate.arg1 = code;
		if (code != 0) {
			msgUpdate.obj = msg;
		}
		this.activity.handler.sendMessage(msgUpdate);
	}
}
