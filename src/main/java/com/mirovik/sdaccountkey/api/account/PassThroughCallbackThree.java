/*
 * Passes a JSON reply through to the wrapped callback without looking at it, so the caller gets
 * the same error code, message and response.
 */
package com.mirovik.sdaccountkey.api.account;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class PassThroughCallbackThree implements JsonObjectCallback {

    final MultiAccountClient outer;
    final JsonObjectCallback  callback;

    PassThroughCallbackThree(MultiAccountClient outer,JsonObjectCallback callback){
        this.outer=outer;
        this.callback=callback;
    }

    @Override
    public final void onJsonObjectResult(int errorCode,String errorMessage, JSONObject response){
        // A null callback is accepted and causes the reply to be ignored.
        if ( this.callback != null ){
            this.callback.onJsonObjectResult(errorCode,errorMessage, response);
        }
    }

}
