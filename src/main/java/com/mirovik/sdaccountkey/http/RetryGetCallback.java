/*
 * Finishes a deferred AskClient GET. After login succeeds it sends the stored url and params with
 * the fresh cookies; otherwise it gives the login's code and message to the RawCallback with no
 * body.
 */
package com.mirovik.sdaccountkey.http;

import java.util.Map;

final class RetryGetCallback implements ResultCallback {
    final AskClient owner;
    final String url;
    final Map params;
    final RawCallback callback;
    
    RetryGetCallback(AskClient owner, String url, Map params, RawCallback callback) {
    	this.owner = owner;
    	this.url = url;
        this.params = params;
        this.callback = callback;
    }

    public final void onResult(int returnCode, String returnMessage) {
        if(returnCode == 0) {
        	owner.getRawWithCookies(url, params, callback);
        } else {
        	callback.onRawResult(returnCode, returnMessage, null, null);
        }
    }
}
