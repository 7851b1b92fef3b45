/*
 * Relays each JSON-object result unchanged to the wrapped callback, and keeps a reference to the
 * MultiAccountClient that created it.
 */
package com.mirovik.sdaccountkey.api.account;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class ForwardingCallback implements JsonObjectCallback {
    final MultiAccountClient owner;
    final JsonObjectCallback callback;

    ForwardingCallback(MultiAccountClient owner, JsonObjectCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onJsonObjectResult(int responseCode, String errorMessage, JSONObject jsonObject) {
        // The wrapped callback must be non-null; code, message and object are passed on exactly as
        // received.
        callback.onJsonObjectResult(responseCode, errorMessage, jsonObject);
    }
}
