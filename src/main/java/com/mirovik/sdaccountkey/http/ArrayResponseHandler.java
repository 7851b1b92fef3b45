/*
 * Turns a JSON envelope into a JsonArrayCallback result. A transport failure passes its code and
 * message through with no array. A success is unpacked into the envelope's return_code, a hint
 * message and its data array.
 */
package com.mirovik.sdaccountkey.http;

import android.util.Log;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.quararex.whq.android.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

final class ArrayResponseHandler implements JsonCallback {
	final TicketHttpClient client;
	final JsonArrayCallback callback;

	ArrayResponseHandler(TicketHttpClient client, JsonArrayCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	public final void onJsonResult(int returnCode, String returnMessage, JSONObject json) {
		if (returnCode != 0) {
			callback.onJsonArrayResult(returnCode, returnMessage, null);
		} else {
			try {
				int errCode = json.getInt("return_code");
				String errDesc = json.optString("return_message");
				String hint = json.optString("ErrHint");
				if (StringUtils.isEmpty(hint))
					hint = errDesc;
				JSONArray response = null;
				// A missing or null data field gives a null array instead of an exception, so a
				// non-zero return_code still reaches the callback.
				if (!json.isNull("data")) {
					response = json.getJSONArray("data");
				}
				callback.onJsonArrayResult(errCode, hint, response);
			} catch (Exception e) {
				Log.e(TicketHttpClient.TAG3, "parse json [" + json + "] exception: ", e);
				callback.onJsonArrayResult(ErrorCodes.ERR_JSON_PARSE, (String)ErrorCodes.ERROR_MESSAGES.get(ErrorCodes.ERR_JSON_PARSE), null);
			}
		}
	}
}
