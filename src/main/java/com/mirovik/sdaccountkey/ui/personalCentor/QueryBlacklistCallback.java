/*
 * Reads whether the card's user is blacklisted. On return_code 0 the data.ResponseBody string is
 * parsed again as JSON, its isBlack value sets inBlacklist, and updateBlacklistState refreshes the
 * display. This path shows no toast and closes no dialog.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.util.Log;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

final class QueryBlacklistCallback extends c {

    private final TXZPersonalInfoCardActivity activity;

    QueryBlacklistCallback(TXZPersonalInfoCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String content, Object response, d responseInfo) {
        JSONObject json = (JSONObject) response;

        try {
            if (json.getInt("return_code") == 0) {
                // ResponseBody is itself a JSON string, so it needs a second parse.
                String str = json.getJSONObject("data").getString("ResponseBody");
                JSONObject helper = new JSONObject(str);
                // Only an isBlack value of 1 counts as blacklisted; 0, any other value or a
                // missing key gives false.
                activity.inBlacklist = (helper.optInt("isBlack", 0) == 1);
                TXZPersonalInfoCardActivity.updateBlacklistState(activity);
            } else {
                // The result is discarded. The only effect is that a missing data object or
                // ErrHint throws into the catch block.
                json.getJSONObject("data").getString("ErrHint");
            }
        } catch (Exception exception) {
            Log.e(TXZPersonalInfoCardActivity.TAG, TXZPersonalInfoCardActivity.TAG + " parse json[" + json + "] error: ", exception);
        }
    }
}
