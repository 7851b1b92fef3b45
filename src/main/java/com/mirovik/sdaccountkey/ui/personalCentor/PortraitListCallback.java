/*
 * Casts the portrait-list reply to JSONObject and passes it, with the held activity, to
 * TXZChooseDefaultPortraitActivity.handlePortraitList, which parses it.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

final class PortraitListCallback extends c {

    private final TXZChooseDefaultPortraitActivity activity;

    PortraitListCallback(TXZChooseDefaultPortraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String url, Object response, d status) {
        JSONObject json = (JSONObject) response;
        TXZChooseDefaultPortraitActivity.handlePortraitList(activity, json);
    }
}
