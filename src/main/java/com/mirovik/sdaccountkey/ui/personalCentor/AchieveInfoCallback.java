/*
 * Passes the reply for the achieve screen, together with the held activity, to
 * TXZAchievePersonalInfoActivity.onNicknameModified.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

/**
 * Casts the response to JSONObject; all parsing happens in onNicknameModified.
 */
final class AchieveInfoCallback extends c {

    private final TXZAchievePersonalInfoActivity activity;

    AchieveInfoCallback(TXZAchievePersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String url, Object response, d status) {
        // A response that is not a JSONObject throws ClassCastException here, before the static
        // handler is called.
        JSONObject json = (JSONObject) response;
        TXZAchievePersonalInfoActivity.onNicknameModified(activity, json);
    }
}
