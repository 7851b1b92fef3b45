/*
 * Turns a JSON reply into a yes-or-no answer for an AllowCallback. It reports true only when the
 * request succeeded and the reply carries isAllow equal to 1.
 */
package com.mirovik.sdaccountkey.api.account;

import android.util.Log;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class AllowCheckCallback implements JsonObjectCallback {
    final YaoshiApi owner;
    final AllowCallback callback;

    AllowCheckCallback(YaoshiApi owner, AllowCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onJsonObjectResult(int return_code, String return_msg, JSONObject jsonObject) {
        // Any nonzero return code is reported as not allowed, without reading the JSON at all.
        if(return_code != 0) {
            this.callback.onAllowResult(false);
            return;
        }

        try {
            if(return_code == 0 && jsonObject.has("isAllow") && jsonObject.getInt("isAllow") == 1) {
                Log.i(YaoshiApi.TAG5, "isAllow true");
                this.callback.onAllowResult(true);
                return;
            }
        }
        catch(Exception e) {
            Log.e(YaoshiApi.TAG5, "Exception", e);
        }

        // Reached when isAllow is missing or not 1, or when reading it threw. Each of these cases
        // is reported as false.
        this.callback.onAllowResult(false);
    }
}
