package com.mirovik.sdaccountkey.activity.setting;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The new prefix was set (what 0, the screen closes) or not (what 1 with the service's message). */
final class SavePrefixCallback implements JsonObjectCallback {
    final TXZPrefixInputActivity activity;

    SavePrefixCallback(TXZPrefixInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.uiHandler.obtainMessage(returnCode == 0 ? 0 : 1, returnCode == 0 ? "设置成功" : returnMessage).sendToTarget();
    }
}
