/*
 * Receives the POST response and forwards it to a RawCallback. It maps a null body to -1004 and
 * any other body to 0, each with the matching ResultCodes message. It is the POST counterpart of
 * GetResponseHandler and also logs the url it received.
 */
package com.mirovik.sdaccountkey.http;

import android.util.Log;

import com.a.b.c;
import com.quararex.whq.android.util.net.ResultCodes;

import java.util.Map;

final class PostResponseHandler extends c {
	final BaseHttpClient client;
	final Map params;
	final Map headers;
	final RawCallback callback;
	
	PostResponseHandler(BaseHttpClient client, Map params, Map headers, RawCallback callback) {
		this.client = client;
		this.params = params;
		this.headers = headers;
		this.callback = callback;
	}
	
    @Override
    public final void a(String url, Object responseBody, com.a.b.d info) {
    	String response = (String)responseBody;
        // params and response body may carry tickets and are not logged
        Log.d(BaseHttpClient.TAG, "request url: [" + url + "], header: [" + headers + "] by post, response received");

        if (response == null) {
        	callback.onRawResult(-1004, ResultCodes.MESSAGES.get(-1004), response, info);
        } else {
        	callback.onRawResult(0, ResultCodes.MESSAGES.get(0), response, info);
        }
    }
}
