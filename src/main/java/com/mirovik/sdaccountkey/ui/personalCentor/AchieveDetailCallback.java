package com.mirovik.sdaccountkey.ui.personalCentor;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

/**
 * Casts the response to JSONObject; all parsing happens in handleAchieveDetail.
 */
final class AchieveDetailCallback extends c {

    private final TXZAchievePersonalInfoActivity activity;

    AchieveDetailCallback(TXZAchievePersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String url, Object response, d status) {
        JSONObject json = (JSONObject) response;
        TXZAchievePersonalInfoActivity.handleAchieveDetail(activity, json);
    }
}
