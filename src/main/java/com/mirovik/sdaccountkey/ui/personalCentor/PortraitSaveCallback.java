/*
 * Casts the portrait-save reply to JSONObject and hands it, with the held activity, to
 * TXZChooseDefaultPortraitActivity.handlePortraitSave for parsing.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

final class PortraitSaveCallback extends c {

    private final TXZChooseDefaultPortraitActivity activity;

    PortraitSaveCallback(TXZChooseDefaultPortraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String url, Object response, d status) {
        JSONObject json = (JSONObject) response;
        TXZChooseDefaultPortraitActivity.handlePortraitSave(activity, json);
    }
}
