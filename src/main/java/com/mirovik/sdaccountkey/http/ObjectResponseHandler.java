/*
 * Unpacks a JSON envelope for a JsonObjectCallback in the same way ArrayResponseHandler does, but
 * with a data object. Transport failures pass through with null data, successes yield return_code,
 * a hint and data, and parse failures give ERR_JSON_PARSE.
 */
package com.mirovik.sdaccountkey.http;

import android.util.Log;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.quararex.whq.android.util.StringUtils;

import org.json.JSONObject;

final class ObjectResponseHandler implements JsonCallback {
	final TicketHttpClient client;
	final JsonObjectCallback callback;

	ObjectResponseHandler(TicketHttpClient client, JsonObjectCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	public final void onJsonResult(int returnCode, String returnMessage, JSONObject json) {
		if (returnCode != 0) {
			callback.onJsonObjectResult(returnCode, returnMessage, null);
		} else {
			try {
				int responseCode = json.getInt("return_code");
				String responseMessage = json.optString("return_message");
				String hint = json.optString("ErrHint");
				if (StringUtils.isEmpty(hint))
					hint = responseMessage;
				JSONObject response = null;
				if (!json.isNull("data")) {
					response = json.getJSONObject("data");
					// A failed return_code with no top-level ErrHint or return_message takes its
					// hint from data's own ErrHint; for example, return_code 5 with data
					// {ErrHint:"x"} reports "x".
					if ((responseCode != 0) && (StringUtils.isEmpty(hint)) && (response.has("ErrHint"))) {
						hint = response.getString("ErrHint");
					}
				}
				callback.onJsonObjectResult(responseCode, hint, response);
			} catch (Exception e) {
				Log.e(TicketHttpClient.TAG3, "parse json [" + json + "] exception: ", e);
				callback.onJsonObjectResult(ErrorCodes.ERR_JSON_PARSE, (String)ErrorCodes.ERROR_MESSAGES.get(ErrorCodes.ERR_JSON_PARSE), null);
			}
		}
	}
}
