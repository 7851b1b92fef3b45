/*
 * Receives the reply to MsgService.confirmLogin, logs it when the app config has debug on, and
 * hands the JSON object to the caller's JsonConsumer as it came, null included.
 */
package com.mirovik.sdaccountkey.data.model;

import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.http.JsonCallback;
import com.mirovik.sdaccountkey.ui.JsonConsumer;

import org.json.JSONObject;

final class ConfirmLoginCallback implements JsonCallback {

    final MsgService service;
    final JsonConsumer listener;

    ConfirmLoginCallback(MsgService service, JsonConsumer listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onJsonResult(int statusCode, String responseText, JSONObject jsonObject) {
        if (AkApplication.getConfig().debug) {
            Log.d("MsgService", "MsgService.ConfirmLogin,rtn:" + jsonObject);
        }
        // The listener is used without a null check, so a null JsonConsumer given to confirmLogin
        // throws here.
        listener.onResult(jsonObject);
    }

}
