/*
 * Relays a JsonObjectCallback result unchanged. SwitchSender wraps the caller's callback in it,
 * and there is no null check, so the wrapped callback must be non-null when a result arrives.
 */
package com.mirovik.sdaccountkey.api.points;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class ForwardingCallback implements JsonObjectCallback {
    final JsonObjectCallback callback;
    final SwitchSender owner;

    ForwardingCallback(SwitchSender owner, JsonObjectCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onJsonObjectResult(int resultCode, String message, JSONObject resultJson) {
        callback.onJsonObjectResult(resultCode, message, resultJson);
    }
}
