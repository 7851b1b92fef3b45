package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The user's G问 card arrived. */
final class JsonResultCallback implements JsonObjectCallback {
    final GaskMainActivity activity;

    JsonResultCallback(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onJsonObjectResult(int code, String message, JSONObject json) {
        if (code == 0) {
            GaskMainActivity.applyUserCardInfo(json);
        }
    }
}
