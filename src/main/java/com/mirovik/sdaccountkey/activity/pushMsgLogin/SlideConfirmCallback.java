package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.widget.Toast;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/** The server's answer to a slide confirmation: done closes the screen, a failure is shown and the slider is reset. */
final class SlideConfirmCallback implements JsonObjectCallback {
	final OpenPushSlideConfirmLogin activity;
	final boolean authWithPattern;

	SlideConfirmCallback(OpenPushSlideConfirmLogin activity, boolean authWithPattern) {
		this.activity = activity;
		this.authWithPattern = authWithPattern;
	}

	@Override
	public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
		activity.hideDialog();
		if (returnCode == 0) {
			Toast.makeText(activity, "已确认登录", Toast.LENGTH_SHORT).show();
			activity.finish();
		} else {
			activity.slideButton.resetBtn();
			activity.showErrMsgDialog(returnCode, returnMessage, false);
		}
	}
}
