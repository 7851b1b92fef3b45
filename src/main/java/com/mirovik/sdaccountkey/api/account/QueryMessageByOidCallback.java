package com.mirovik.sdaccountkey.api.account;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/**
 * Passes the result through unchanged; with a null callback the response is dropped without
 * notice.
 */
final class QueryMessageByOidCallback implements JsonObjectCallback {
    final MsgCenterApi owner;
    final JsonObjectCallback callback;

    QueryMessageByOidCallback(MsgCenterApi owner, JsonObjectCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onJsonObjectResult(int return_code, String return_msg, JSONObject jsonObject) {
        if(this.callback != null) {
            this.callback.onJsonObjectResult(return_code, return_msg, jsonObject);
        }
    }
}
