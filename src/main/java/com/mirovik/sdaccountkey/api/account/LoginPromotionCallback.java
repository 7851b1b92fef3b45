/*
 * Parses the promotion reply. On success it turns each array entry into an OrderInfo, saves the
 * map to a file cache, and then reports the server return code and message to the listener.
 */
package com.mirovik.sdaccountkey.api.account;

import android.util.Log;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.data.contact.OrderInfo;
import com.mirovik.sdaccountkey.http.JsonCallback;
import com.mirovik.sdaccountkey.http.ResultCallback;
import com.quararex.whq.android.util.cache.ObjectFileStore;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class LoginPromotionCallback implements JsonCallback {
	final LoginPromotionApi owner;
	final ResultCallback listener;

	LoginPromotionCallback(LoginPromotionApi owner, ResultCallback listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public final void onJsonResult(int statusCode, String errorMessage,
			JSONObject data) {
		// Transport errors pass straight through and data is not read, so it may be null here.
		if (statusCode != 0) {
			listener.onResult(statusCode, errorMessage);
			return;
		}
		try {
			int returnCode = data.getInt("return_code");
			String returnMessage = data.getString("return_message");
			// Only return_code 0 reads the data array and rewrites the cache; other codes are
			// still reported with the server message.
			if (returnCode == 0) {
				JSONArray jsonArray = data.getJSONArray("data");
				HashMap<String, OrderInfo> entryMap = new HashMap<String, OrderInfo>(
						0);
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					OrderInfo orderInfo = new OrderInfo();
					// The promotion fields go into OrderInfo setters with unrelated names: appid
					// to amount, buttonText to order id, jumpUrl to order time, accountType to
					// status and webTitle to remark.
					orderInfo.setAmount(jsonObject.optString("appid"));
					orderInfo.setOrderId(jsonObject.optString("buttonText"));
					orderInfo.setOrderTime(jsonObject.optString("jumpUrl"));
					orderInfo.setStatus(jsonObject.optInt("accountType"));
					orderInfo.setRemark(jsonObject.optString("webTitle"));
					// The map is keyed by appid, so a later entry with the same appid replaces an
					// earlier one, and a missing appid becomes the empty-string key.
					entryMap.put(orderInfo.getAmount(), orderInfo);
				}
				ObjectFileStore.save(owner.context, entryMap,
						"login_promotion_setting.cache");
			}
			listener.onResult(returnCode, returnMessage);
		} catch (Exception e) {
			Log.e(LoginPromotionApi.TAG7,
					"parse json [" + data + "] exception: ", e);
			listener.onResult(ErrorCodes.ERR_JSON_PARSE,
					(String) ErrorCodes.ERROR_MESSAGES
							.get(ErrorCodes.ERR_JSON_PARSE));
		}
	}
}
