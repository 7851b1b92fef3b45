package com.mirovik.sdaccountkey.ui.guide;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** Hands the account update check's code (arg1) and message (obj) to the screen's handler. */
final class ExistFinishUpdateCallback implements JsonObjectCallback {
    final TXZLoadGuideExistFinishAcitivity activity;

    ExistFinishUpdateCallback(TXZLoadGuideExistFinishAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.handler.sendMessage(activity.handler.obtainMessage(0, returnCode, 0, returnMessage));
    }
}
