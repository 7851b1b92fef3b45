/*
 * Handler behind ApiRequester.requestJsonCallback: it logs the JSON response, files a 701 report
 * if that is null, runs the return_code check, then gives the JSON, null included, to the callback
 * if one was supplied.
 */
package com.mirovik.sdaccountkey.ui;

import android.util.Log;

import com.mirovik.sdaccountkey.api.points.TypedResultCallback;

import org.json.JSONObject;

final class JsonCallbackHandler extends com.a.b.c {

	final ApiRequester owner;

	final TypedResultCallback callback;

	JsonCallbackHandler(ApiRequester owner, TypedResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public final void a(String url, Object object, com.a.b.d info) {
		JSONObject json = (JSONObject) object;
		Log.i(ApiRequester.TAG, ApiRequester.TAG + " request: [" + url + "], response: [" + json + "]");

		ApiRequester.reportJsonFailure(url, json, info);
		ApiRequester.checkReturnCode(owner, url, json);

		if (callback != null) {
			TypedResultCallback resultCallback = callback;
			resultCallback.onResult(json);
		}
	}
}
