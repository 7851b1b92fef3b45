package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.widget.Toast;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;
import com.quararex.GestureRecognition.PatternDisplayMode;

import org.json.JSONObject;

/** The server's answer to a gesture confirmation: done closes the screen; otherwise the message is shown in the hint and the pattern marked wrong. */
final class GestureConfirmCallback implements JsonObjectCallback {
	final OpenPushGestureConfirmLogin activity;
	final boolean authWithPattern;

	GestureConfirmCallback(OpenPushGestureConfirmLogin activity, boolean authWithPattern) {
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
			activity.patternView.setDisplayMode(PatternDisplayMode.Wrong);
			activity.hintText.setText(returnMessage);
		}
	}
}
