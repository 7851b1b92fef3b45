/*
 * Handler behind ApiRequester.requestStringCallback: it logs the text response, files a 701 report
 * if that is null, then passes the text, null included, to the ResultCallback; text responses get
 * no return_code check.
 */
package com.mirovik.sdaccountkey.ui;

import android.util.Log;

import com.mirovik.sdaccountkey.api.points.ResultCallback;

final class StringCallbackHandler extends com.a.b.c {

	final ApiRequester owner;

	final ResultCallback callback;

	StringCallbackHandler(ApiRequester owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public final void a(String url, Object object, com.a.b.d info) {
		String text = (String) object;
		Log.i(ApiRequester.TAG, ApiRequester.TAG + " request: [" + url + "], response: [" + text + "]");

		ApiRequester.reportTextFailure(url, text, info);

		if (callback != null) {
			callback.onResult(text);
		}
	}
}
