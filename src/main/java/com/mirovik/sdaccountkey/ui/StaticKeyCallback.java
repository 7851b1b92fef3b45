package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The key service's answer to a new static key, handed to the screen (what: its code, obj: its message). */
final class StaticKeyCallback implements JsonObjectCallback {
    final AkSetStaticKeyActivity activity;

    StaticKeyCallback(AkSetStaticKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int code, String message, JSONObject json) {
        activity.handler.obtainMessage(code, message).sendToTarget();
    }
}
