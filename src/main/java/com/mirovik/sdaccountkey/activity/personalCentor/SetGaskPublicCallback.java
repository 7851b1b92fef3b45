package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The G问 visibility change's reply, with the value asked for. */
final class SetGaskPublicCallback implements JsonObjectCallback {
    final TXZPersonalGaskPermissionActivity activity;
    private final boolean isPublic;

    SetGaskPublicCallback(TXZPersonalGaskPermissionActivity activity, boolean isPublic) {
        this.activity = activity;
        this.isPublic = isPublic;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.onSetPublicResult(returnCode, returnMessage, isPublic);
    }
}
