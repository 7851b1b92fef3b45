/*
 * Parses a raw body into a JSONObject, then hands it to a JsonCallback with the transport code and
 * message unchanged. When the body cannot be parsed, the object stays null and the callback still
 * runs. If a return_code is in ErrorCodes.ERROR_CODE_SET, a loginInvalid broadcast is sent before
 * the callback.
 */
package com.mirovik.sdaccountkey.http;

import android.content.Intent;
import android.util.Log;

import com.mirovik.sdaccountkey.constants.ErrorCodes;

import org.json.JSONObject;

final class JsonResponseAdapter implements RawCallback {
	final BaseHttpClient client;
	final JsonCallback callback;
	
	JsonResponseAdapter(BaseHttpClient client, JsonCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	public final void onRawResult(int returnCode, String returnMessage, String rawResult, com.a.b.d info) {
		JSONObject json = null;
		try {
			json = new JSONObject(rawResult);
			try {
				if ((json != null) && (!json.isNull("return_code"))) {
					int errCode = json.getInt("return_code");
					if (ErrorCodes.ERROR_CODE_SET.contains(errCode)) {
						Intent intent = new Intent();
						intent.setAction("com.mirovik.sdaccountkey.receiver.loginInvalid");
						client.context.sendBroadcast(intent);
					}
				}
			} catch (Exception e) {
				Log.e(BaseHttpClient.TAG, "parse json [" + json + "] exception: ", e);
			}
		} catch (Exception ignored) {
		}

		callback.onJsonResult(returnCode, returnMessage, json);
	}
}
