/*
 * Reply handler that ShieldSettings.fetchShieldConfig passes to PostRequestApi.postSimple. It
 * forwards the code, message and JSON to its callback field when that field is set; if forwarding
 * throws, it prints the stack trace and calls the callback once more.
 */
package com.mirovik.sdaccountkey.api.points;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class ShieldConfigCallback implements JsonObjectCallback {
    final JsonObjectCallback callback;
    final ShieldSettings owner;

    ShieldConfigCallback(ShieldSettings owner) {
        this.owner = owner;
        callback = null;
    }

    @Override
    public final void onJsonObjectResult(int resultCode, String message, JSONObject resultJson) {
        try {
            if (this.callback != null) {
                this.callback.onJsonObjectResult(resultCode, message, resultJson);
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onJsonObjectResult(resultCode, message, resultJson);
            }

        }
    }
}
