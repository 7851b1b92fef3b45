/*
 * Casts the card-detail reply to JSONObject and hands it, with the held activity, to
 * TXZPersonalInfoCardActivity.handleCardDetail, where all parsing happens.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

final class CardDetailCallback extends c {

    private final TXZPersonalInfoCardActivity activity;

    CardDetailCallback(TXZPersonalInfoCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String url, Object response, d status) {
        JSONObject json = (JSONObject) response;
        TXZPersonalInfoCardActivity.handleCardDetail(activity, json);
    }
}
