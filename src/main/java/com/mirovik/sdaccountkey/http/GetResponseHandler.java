/*
 * Receives the GET response and forwards it to a RawCallback. A null body becomes code -1004 with
 * its ResultCodes message, and any other body, an empty one included, becomes code 0. In both
 * cases the response info object is passed along.
 */
package com.mirovik.sdaccountkey.http;

import android.util.Log;

import com.a.b.c;
import com.quararex.whq.android.util.net.ResultCodes;

import java.util.Map;

final class GetResponseHandler extends c {
	final BaseHttpClient client;
	final Map headers;
	final RawCallback callback;
	
	GetResponseHandler(BaseHttpClient client, Map headers, RawCallback callback) {
		this.client = client;
		this.headers = headers;
		this.callback = callback;
	}

    @Override
    public final void a(String url, Object responseBody, com.a.b.d info) {
    	String response = (String)responseBody;
        // neither the full url nor the response body is logged, both may carry tickets
        Log.d(BaseHttpClient.TAG, "request header: [" + headers + "] by get, response received");

        if (response == null) {
        	callback.onRawResult(-1004, ResultCodes.MESSAGES.get(-1004), response, info);
        } else {
        	callback.onRawResult(0, ResultCodes.MESSAGES.get(0), response, info);
        }
    }
}
