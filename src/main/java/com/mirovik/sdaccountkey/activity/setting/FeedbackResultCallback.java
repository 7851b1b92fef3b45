/*
 * Handles the JSON reply to a feedback send. Code 0 shows a success toast, hides the keyboard and
 * finishes the feedback activity. Any other code shows a failure toast and leaves the activity
 * open.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

final class FeedbackResultCallback implements JsonObjectCallback {
	final TXZFeedBack activity;
	
	FeedbackResultCallback(TXZFeedBack activity) {
		this.activity = activity;
	}

	@Override
	public final void onJsonObject(int code, String title, JSONObject resultInfo)
	{
		// Only code picks the branch, and title and resultInfo are not read.
		if (code == 0) {
			
			Toast.makeText(activity, "发送成功",
					Toast.LENGTH_SHORT).show();
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.feedbackInput.getWindowToken(),
					0);// 强制将输入法关闭
			activity.finish();
		} else {

			Toast.makeText(activity,
					"发送失败，请检查网络",
					Toast.LENGTH_SHORT).show();

		}
	}
}
