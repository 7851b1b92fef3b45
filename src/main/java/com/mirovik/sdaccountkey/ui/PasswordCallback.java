package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** An account's new password was set or not (message 2: arg1 the code). */
final class PasswordCallback implements JsonObjectCallback {
    final AkGlobalChangePwdActivity activity;

    PasswordCallback(AkGlobalChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int code, String message, JSONObject json) {
        activity.handler.obtainMessage(2, code, 0, message).sendToTarget();
    }
}
