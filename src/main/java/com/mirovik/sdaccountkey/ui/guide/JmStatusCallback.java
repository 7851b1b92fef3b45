package com.mirovik.sdaccountkey.ui.guide;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The user's JM status (data.status) goes to the screen's handler; a failed query leaves the stored one. */
final class JmStatusCallback implements JsonObjectCallback {
    final TXZExistAccountActivity activity;

    JmStatusCallback(TXZExistAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0 && json != null) {
            activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(0, json.optString("status")));
        }
    }
}
