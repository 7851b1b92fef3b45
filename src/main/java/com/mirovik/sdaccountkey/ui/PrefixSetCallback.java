package com.mirovik.sdaccountkey.ui;

import android.os.Handler;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The key service's answer to a new (or removed) dynamic-key prefix, to the screen's handler (what: its code). */
final class PrefixSetCallback implements JsonObjectCallback {
    final Handler handler;

    PrefixSetCallback(AkPrefixInputActivity activity) {
        handler = activity.handler;
    }

    PrefixSetCallback(AkSetPrefixActivity activity) {
        handler = activity.handler;
    }

    @Override
    public void onJsonObjectResult(int code, String message, JSONObject json) {
        handler.obtainMessage(code, message).sendToTarget();
    }
}
