/*
 * Stores the GlobalJMStatus string from a successful reply in global settings under
 * ak_guide_jm_status. It has no caller callback and reports nothing back.
 */
package com.mirovik.sdaccountkey.api.account;

import android.util.Log;

import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class GuideStatusCallback implements JsonObjectCallback {
    final YaoshiApi owner;

    GuideStatusCallback(YaoshiApi owner) {
        this.owner = owner;
    }

    @Override
    public final void onJsonObjectResult(int return_code, String return_msg, JSONObject jsonObject) {
        try {
            // A failed reply leaves the stored status untouched.
            if(return_code != 0) {
                return;
            }

            if(return_code == 0 && jsonObject.has("GlobalJMStatus")) {
                String status = jsonObject.getString("GlobalJMStatus");
                GlobalSettings.putString("ak_guide_jm_status", status);
                return;
            }
        }
        catch(Exception e) {
            Log.e(YaoshiApi.TAG5, "Exception", e);
        }
    }
}
