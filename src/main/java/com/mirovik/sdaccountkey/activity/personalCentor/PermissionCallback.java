package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The games' visibility change's reply, with the value asked for. */
final class PermissionCallback implements JsonObjectCallback {
    final TXZPersonalGamePermissionActivity activity;
    private final boolean isShow;

    PermissionCallback(TXZPersonalGamePermissionActivity activity, boolean isShow) {
        this.activity = activity;
        this.isShow = isShow;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.onPermissionSaved(returnCode, returnMessage, isShow);
    }
}
