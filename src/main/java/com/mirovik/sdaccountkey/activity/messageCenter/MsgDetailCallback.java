/*
 * Implements JsonObjectCallback for MsgDetailActivity, receiving a result code, a message and a
 * parsed JSONObject from the net layer.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

final class MsgDetailCallback implements JsonObjectCallback {
    final MsgDetailActivity activity;

    MsgDetailCallback(MsgDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onJsonObject(int result, String message, JSONObject object) {
    }
}
