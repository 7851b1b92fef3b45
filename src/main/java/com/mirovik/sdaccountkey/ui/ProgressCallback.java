package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The settings a preference screen loaded under its progress: message 0, or -1 with the server's message. */
class ProgressCallback implements JsonObjectCallback {
    final BasePreference activity;

    ProgressCallback(BasePreference activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int code, String message, JSONObject json) {
        activity.handler.obtainMessage(code == 0 ? 0 : -1, message).sendToTarget();
    }
}
