package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The bound accounts were queried (KeyManager.queryLoginConsume): show them, or tell the failure. */
final class QueryLoginCallback implements JsonObjectCallback {
    final AkBlockActivity activity;

    QueryLoginCallback(AkBlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0)
            activity.handler.sendEmptyMessage(5);
        else
            activity.handler.obtainMessage(7, returnMessage).sendToTarget();
    }
}
