/*
 * Casts the card-info reply to JSONObject and forwards it, along with the held activity, to
 * TXZPersonalInfoCardActivity.handleCardInfo for parsing.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

final class CardInfoCallback extends c {

    private final TXZPersonalInfoCardActivity activity;

    CardInfoCallback(TXZPersonalInfoCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String url, Object response, d status) {
        JSONObject json = (JSONObject) response;
        TXZPersonalInfoCardActivity.handleCardInfo(activity, json);
    }
}
