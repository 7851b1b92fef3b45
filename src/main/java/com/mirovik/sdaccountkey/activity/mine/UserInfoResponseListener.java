/*
 * Parses the user info reply and passes it to MineHomeFragment.showUserInfo.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.util.Log;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class UserInfoResponseListener implements JsonObjectCallback {
	final MineHomeFragment fragment;
	
	UserInfoResponseListener(MineHomeFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onJsonObject(int resultCode, String message, JSONObject data) {
		// A nonzero result code or a missing body is ignored silently.
		if ((resultCode == 0) && (data != null)) {
			try {
				// "UserInfo" holds JSON as a string, so it is parsed a second time. If the key is
				// missing or the text is malformed, JSONException is thrown, and it is logged with
				// the raw text.
				JSONObject userInfoJson = new JSONObject(data.optString("UserInfo"));
				MineHomeFragment.showUserInfo(this.fragment, userInfoJson);
			} catch (JSONException e) {
				Log.e(MineHomeFragment.TAG, "parse UserInfo json[" + data.optString("UserInfo") + "] exception: ", e);
			}
		}
	}
}
