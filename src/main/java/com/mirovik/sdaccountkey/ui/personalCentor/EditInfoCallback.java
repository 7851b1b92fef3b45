/*
 * Casts the edit-info reply to JSONObject and hands it, with the held activity, to
 * TXZPersonalInfoEditActivity.handleEditInfo, where parsing takes place.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

final class EditInfoCallback extends c {

    private final TXZPersonalInfoEditActivity activity;

    EditInfoCallback(TXZPersonalInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String url, Object response, d status) {
        JSONObject json = (JSONObject) response;
        TXZPersonalInfoEditActivity.handleEditInfo(activity, json);
    }
}
