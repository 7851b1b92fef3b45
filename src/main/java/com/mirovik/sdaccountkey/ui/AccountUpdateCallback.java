package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The Ak splash's account update check: its reply goes to the splash's message handler as message 20. */
final class AccountUpdateCallback implements JsonObjectCallback {
    final AkSplashActivity activity;

    AccountUpdateCallback(AkSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(20, returnCode, 0, returnMessage));
    }
}
