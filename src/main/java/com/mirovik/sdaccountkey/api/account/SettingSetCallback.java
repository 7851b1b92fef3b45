/*
 * Forwards a setting reply unchanged to the wrapped callback. A null callback causes the reply to
 * be dropped.
 */
package com.mirovik.sdaccountkey.api.account;

import android.util.Log;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class SettingSetCallback implements JsonObjectCallback {
    final SettingSetRequest owner;
    final JsonObjectCallback callback;

    SettingSetCallback(SettingSetRequest owner, JsonObjectCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onJsonObjectResult(int return_code, String return_msg, JSONObject jsonObject) {
        try {
            if(this.callback != null) {
                this.callback.onJsonObjectResult(return_code, return_msg, jsonObject);
                return;
            }
        }
        catch(Exception e) {
            // Only an exception thrown by the callback itself can reach this block. It is logged
            // along with the reply, and then the callback is called once more with the same
            // arguments.
            Log.e(SettingSetRequest.TAG, "parse json [" + jsonObject + "] exception:", e);
            if(this.callback != null) {
                this.callback.onJsonObjectResult(return_code, return_msg, jsonObject);
                return;
            }

            return;
        }
    }
}
