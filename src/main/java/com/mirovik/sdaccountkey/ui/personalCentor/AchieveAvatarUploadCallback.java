package com.mirovik.sdaccountkey.ui.personalCentor;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

/**
 * Casts the response to JSONObject; all parsing happens in onAvatarUploaded.
 */
final class AchieveAvatarUploadCallback extends c {

    private final TXZAchievePersonalInfoActivity activity;

    AchieveAvatarUploadCallback(TXZAchievePersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String url, Object response, d status) {
        JSONObject json = (JSONObject) response;
        TXZAchievePersonalInfoActivity.onAvatarUploaded(activity, json);
    }
}
