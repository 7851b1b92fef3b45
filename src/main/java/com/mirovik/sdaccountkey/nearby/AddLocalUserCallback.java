/*
 * Receives the JSON reply to the add-local-user request and turns its error code into a boolean
 * success for an optional ObjectCallback. The constructor takes only the owner, so callback starts
 * null.
 */
package com.mirovik.sdaccountkey.nearby;

import com.mirovik.sdaccountkey.http.ObjectCallback;
import com.mirovik.sdaccountkey.http.JsonCallback;

import org.json.JSONObject;

final class AddLocalUserCallback implements JsonCallback {
    final LocalUserClient owner;
    final ObjectCallback callback;

    AddLocalUserCallback(LocalUserClient owner) {
        this.owner = owner;
        this.callback = null;
    }

    @Override
    public final void onJsonResult(int errCode, String errMsg, JSONObject obj) {
        // Code 0 forwards true. Any other code forwards false with the server's code and message.
        if (errCode == 0) {
        	if(callback!=null)
        		callback.onObjectResult(errCode, errMsg, true);
        }else{
        	if(callback!=null)
        		callback.onObjectResult(errCode, errMsg, false);
        }
    }
}
