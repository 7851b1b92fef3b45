package com.mirovik.sdaccountkey.ui;

import android.os.Handler;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** Hands the guide's account update check's code (arg1) and message (obj) to the guide's handler. */
class GuideFinishUpdateCallback implements JsonObjectCallback {
    final Handler handler;

    GuideFinishUpdateCallback(AkLoadGuidNewFinishActivity activity) {
        handler = activity.handler;
    }

    GuideFinishUpdateCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void onJsonObjectResult(int code, String message, JSONObject json) {
        handler.sendMessage(handler.obtainMessage(0, code, 0, message));
    }
}
