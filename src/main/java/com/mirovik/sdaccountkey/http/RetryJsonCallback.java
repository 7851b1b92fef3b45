/*
 * Finishes a deferred AskClient JSON GET. After login succeeds it sends the stored url and params
 * with the fresh cookies; otherwise it passes the login's code and message on with null json.
 */
package com.mirovik.sdaccountkey.http;

import java.util.Map;

final class RetryJsonCallback implements ResultCallback {
    final AskClient owner;
    final String url;
    final Map params;
    final JsonCallback callback;
    
    RetryJsonCallback(AskClient owner, String url, Map params, JsonCallback callback) {
    	this.owner = owner;
    	this.url = url;
        this.params = params;
        this.callback = callback;
    }

    public final void onResult(int returnCode, String returnMessage) {
        if(returnCode == 0) {
        	owner.getJsonWithCookies(url, params, callback);
        } else {
        	callback.onJsonResult(returnCode, returnMessage, null);
        }
    }
}
