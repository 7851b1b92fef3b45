/*
 * Reports the server's reply to a settings change to the activity's handler. A null body posts
 * what -1 with a fixed error text, and a non-zero code posts -1 with that code appended to the
 * text. Otherwise the ResponseBody string is saved through AppConfigManager.saveUserBlackWhite,
 * and then what 8 is posted with obj 0.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Message;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class MsgSettingResponseCallback implements JsonObjectCallback {
	final TXZMsgSettingBaseActivity activity;

	MsgSettingResponseCallback(TXZMsgSettingBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onJsonObjectResult(int code, String message, JSONObject data) {
		Message messageHandler = null;

		if (data == null) {
			messageHandler = activity.handler
					.obtainMessage();
			messageHandler.what = -1;
			messageHandler.obj = "设置失败,请稍后再试,错误码:-2052";
			activity.handler.sendMessage(messageHandler);
			return;
		}

		messageHandler = activity.handler.obtainMessage();
		// Preset to 8 for success; every failure path below overwrites it with -1.
		messageHandler.what = 8;

		try {
			if(!(code == 0)){
				messageHandler.what = -1;
				messageHandler.obj = "设置失败,请稍后再试,错误码:" + code;
				activity.handler.sendMessage(messageHandler);
				return;
			}
			messageHandler.obj = code;
			// A missing ResponseBody key throws JSONException, and the catch posts -1 without
			// saving anything.
			String alias = data.getString("ResponseBody");
			
			// Saved before the message is sent, so the refresh on what 8 runs after the new value
			// is stored.
			AppConfigManager.saveUserBlackWhite(AkApplication.instance.getApplicationContext(),alias);
			activity.handler.sendMessage(messageHandler);
			
		} catch (JSONException e) {
			e.printStackTrace();
			messageHandler.what = -1;
			messageHandler.obj = "设置失败,请稍后再试,错误码:-2051";
			activity.handler.sendMessage(messageHandler);
		}
	}
}
