/*
 * Handler behind ApiRequester.requestJson: it logs the JSON response, reports a null result and
 * checks return_code, then passes the same url, JSON and info to the wrapped handler if there is
 * one.
 */
package com.mirovik.sdaccountkey.ui;

import android.util.Log;

import org.json.JSONObject;

final class ChainedJsonHandler extends com.a.b.c {

	final ApiRequester owner;

	final com.a.b.c next;

	ChainedJsonHandler(ApiRequester owner, com.a.b.c next) {
		this.owner = owner;
		this.next = next;
	}

	@Override
	public final void a(String url, Object object, com.a.b.d info) {
		JSONObject json = (JSONObject) object;
		Log.i(ApiRequester.TAG, ApiRequester.TAG + " request: [" + url + "], response: [" + json + "]");

		ApiRequester.reportJsonFailure(url, json, info);
		ApiRequester.checkReturnCode(owner, url, json);

		if (next != null) {
			next.a(url, json, info);
		}
	}
}
