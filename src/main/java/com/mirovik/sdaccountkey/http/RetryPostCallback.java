/*
 * Finishes a deferred AskClient POST. After login succeeds it posts the stored url and params with
 * the fresh cookies; otherwise it gives the login's code and message to the RawCallback with no
 * body.
 */
package com.mirovik.sdaccountkey.http;

import java.util.Map;

final class RetryPostCallback implements ResultCallback {
    final AskClient owner;
    final String url;
    final Map params;
    final RawCallback callback;
    
    RetryPostCallback(AskClient owner, String url, Map params, RawCallback callback) {
    	this.owner = owner;
    	this.url = url;
        this.params = params;
        this.callback = callback;
    }

    public final void onResult(int returnCode, String returnMessage) {
        if(returnCode == 0) {
        	owner.postRawWithCookies(url, params, callback);
        } else {
        	callback.onRawResult(returnCode, returnMessage, null, null);
        }
    }
}
