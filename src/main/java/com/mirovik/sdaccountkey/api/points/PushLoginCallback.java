/*
 * Adapts the JsonCallback reply of the push-login upload to the caller's JsonObjectCallback,
 * passing the code, message and JSON unchanged. A null callback is skipped, and any exception the
 * callback throws is printed and swallowed.
 */
package com.mirovik.sdaccountkey.api.points;

import com.mirovik.sdaccountkey.http.JsonCallback;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class PushLoginCallback implements JsonCallback {
    final JsonObjectCallback callback;
    final PushLoginSettings owner;

    PushLoginCallback(PushLoginSettings owner, JsonObjectCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onJsonResult(int resultCode, String message, JSONObject resultJson) {
        try {
            if (callback != null) {
                callback.onJsonObjectResult(resultCode, message, resultJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
