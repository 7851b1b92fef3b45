package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** Hands the avatar update's result and the new avatar URL (data.headphoto) to the screen. */
final class UploadAvatarCallback implements JsonObjectCallback {
    final TXZChooseDefaultPortraitActivity activity;

    UploadAvatarCallback(TXZChooseDefaultPortraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.onAvatarUploaded(returnCode, returnMessage, json == null ? null : json.optString("headphoto"));
    }
}
