package com.mirovik.sdaccountkey.ui.guide;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The account update check's reply goes to the splash's handler as message 20. */
final class AccountUpdateCallback implements JsonObjectCallback {
    final AkSplashActivity activity;

    AccountUpdateCallback(AkSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.handler.sendMessage(activity.handler.obtainMessage(20, returnCode, 0, returnMessage));
    }
}
