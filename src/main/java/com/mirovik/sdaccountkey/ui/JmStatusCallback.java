package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The user's JM status (data.status) goes to the existing-account screen's handler; a failed query leaves the kept one. */
final class JmStatusCallback implements JsonObjectCallback {
    final AkExistAccountActivity activity;

    JmStatusCallback(AkExistAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0 && json != null) {
            activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(0, json.optString("status")));
        }
    }
}
