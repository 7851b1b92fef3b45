package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** Hands the signature update's code and message to the screen. */
final class ModifyRemarkCallback implements JsonObjectCallback {
    final TXZModifyRemarkActivity activity;

    ModifyRemarkCallback(TXZModifyRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.onModifyResult(returnCode, returnMessage);
    }
}
