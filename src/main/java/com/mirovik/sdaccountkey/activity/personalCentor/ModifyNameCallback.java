package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** Hands the nickname update's code and message to the screen. */
final class ModifyNameCallback implements JsonObjectCallback {
    final TXZModifyNameActivity activity;

    ModifyNameCallback(TXZModifyNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.onModifyResult(returnCode, returnMessage);
    }
}
