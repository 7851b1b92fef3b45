/*
 * Stores the SndaId from a successful reply under ak_phone_sndaid, then passes the result on
 * unchanged to the wrapped callback.
 */
package com.mirovik.sdaccountkey.api.account;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class PhoneSndaIdCallback implements JsonObjectCallback {
	final MultiAccountClient owner;
	final JsonObjectCallback callback;

	PhoneSndaIdCallback(MultiAccountClient owner, JsonObjectCallback callback) {
		this.owner = owner;
		this.callback = callback;
		
	}

	@Override
	public final void onJsonObjectResult(int responseCode, String errorMessage,
			JSONObject jsonObject) {
		  
		// With a null callback nothing happens, not even the save below.
		if (callback != null) {
			// Errors pass through without touching saved settings.
			if ((responseCode != 0)) {
				callback.onJsonObjectResult(responseCode, errorMessage,
						jsonObject);
				return;
			}
			// A success without SndaId is still forwarded, and the stored value is left as it was.
			if (jsonObject != null && jsonObject.has("SndaId")) {
				String sndaId = jsonObject.optString("SndaId");

				AkApplication.getInstance();
				GlobalSettings.putString("ak_phone_sndaid", sndaId);

			}
			callback.onJsonObjectResult(responseCode, errorMessage, jsonObject);
		}
	}
}
