package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The count of questions newer than the cursor: moves the cursor and shows the new-question badge. */
final class ProgressUpdateCallback implements JsonObjectCallback {
    final GaskMainActivity activity;

    ProgressUpdateCallback(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onJsonObjectResult(int code, String message, JSONObject json) {
        if (code == 0 && json != null) {
            GaskMainActivity.updateNewQuestionBadge(activity, json.optInt("MaxId"), json.optInt("Count"));
        }
    }
}
