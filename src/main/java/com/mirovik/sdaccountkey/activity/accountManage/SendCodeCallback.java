/*
 * Handles the reply to a send-verification-code request. After closing the progress dialog it
 * shows a failure or success toast. On success it makes the send button unclickable and starts a
 * new Timer that runs a CountdownTask at once and then every 1000 ms.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.widget.Toast;

import java.util.Timer;

import org.json.JSONObject;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

final class SendCodeCallback implements JsonObjectCallback {
	
	final SendCodeClickListener parent;

	SendCodeCallback(SendCodeClickListener sendcodeclicklistener) {
		parent = sendcodeclicklistener;
	}

	@Override
	public final void onJsonObjectResult(int resultCode, String resultMsg,
			JSONObject result) {
		parent.activity.hideProgressDialog();
		if (resultCode != 0)
			Toast.makeText(parent.activity, "请求发送验证码失败，请重试",
					Toast.LENGTH_SHORT).show();
		else {
			Toast.makeText(parent.activity, "请求发送验证码成功",
					Toast.LENGTH_SHORT).show();
			parent.button.setClickable(false);
			CountdownTask task = new CountdownTask(parent.activity, parent.button);
			// The new timer is stored in activity.countdownTimer, replacing whatever reference was
			// held there before.
			parent.activity.countdownTimer = new Timer();
			parent.activity.countdownTimer.schedule(task, 0L, 1000L);
		}
	}
}
