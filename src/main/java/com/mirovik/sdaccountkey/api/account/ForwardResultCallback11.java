/*
 * Hands a JSON reply's code, message and object unchanged to the wrapped callback. The callback
 * must not be null, because it is called without any check.
 */
package com.mirovik.sdaccountkey.api.account;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class ForwardResultCallback11 implements JsonObjectCallback {
    final YaoshiApi owner;
    final JsonObjectCallback callback;

    ForwardResultCallback11(YaoshiApi owner, JsonObjectCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onJsonObjectResult(int return_code, String return_msg, JSONObject jsonObject) {
        this.callback.onJsonObjectResult(return_code, return_msg, jsonObject);
    }
}
