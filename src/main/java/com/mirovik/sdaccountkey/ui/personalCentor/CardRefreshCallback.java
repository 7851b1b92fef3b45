/*
 * Casts the card-refresh reply to JSONObject and hands it, with the held activity, to
 * TXZPersonalInfoCardActivity.handleCardRefresh, which does the parsing.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

final class CardRefreshCallback extends c {

    private final TXZPersonalInfoCardActivity activity;

    CardRefreshCallback(TXZPersonalInfoCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String url, Object response, d status) {
        JSONObject json = (JSONObject) response;
        TXZPersonalInfoCardActivity.handleCardRefresh(activity, json);
    }
}
