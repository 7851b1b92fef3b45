package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The hidden games' save: a failure is told. */
final class GameListCallback implements JsonObjectCallback {
    final TXZPersonalGamePermissionActivity activity;

    GameListCallback(TXZPersonalGamePermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.onPermissionChangeError(returnCode, returnMessage);
    }
}
