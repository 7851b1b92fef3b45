/*
 * Casts the card-status reply to JSONObject and forwards it, with the held activity, to
 * TXZPersonalInfoCardActivity.handleCardStatus for all further handling.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

final class CardStatusCallback extends c {

    private final TXZPersonalInfoCardActivity activity;

    CardStatusCallback(TXZPersonalInfoCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String url, Object response, d status) {
        JSONObject json = (JSONObject) response;
        TXZPersonalInfoCardActivity.handleCardStatus(activity, json);
    }
}
