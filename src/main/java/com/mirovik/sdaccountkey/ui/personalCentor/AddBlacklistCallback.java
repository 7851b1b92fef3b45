/*
 * Handles the reply to an add-to-blacklist request on the info card. The progress dialog closes
 * first. On return_code 0 the activity is flagged as blacklisted, its display is refreshed through
 * updateBlacklistState and a success toast appears. Any other code shows the server's data.ErrHint
 * text.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.util.Log;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.util.AppHelper;

import org.json.JSONObject;

final class AddBlacklistCallback extends c {

    private final TXZPersonalInfoCardActivity activity;

    AddBlacklistCallback(TXZPersonalInfoCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String url, Object response, d status) {
        JSONObject json = (JSONObject) response;
        // Runs before any parsing, so the dialog also closes when the JSON turns out to be
        // malformed.
        activity.hideProgressDialog();
        try {
            if (json.getInt("return_code") == 0) {
                activity.inBlacklist = true;
                TXZPersonalInfoCardActivity.updateBlacklistState(activity);
                AppHelper.showToast(activity, "加入黑名单成功！");
            } else {
                String errHint = json.getJSONObject("data").getString("ErrHint");
                AppHelper.showToast(activity, errHint);
            }
        } catch (Exception exception) {
            // Reached when return_code, data or ErrHint is missing. The whole JSON is logged and a
            // generic failure toast is shown.
            Log.e(TXZPersonalInfoCardActivity.TAG, TXZPersonalInfoCardActivity.TAG + " parse json[" + json + "] error: ", exception);
            AppHelper.showToast(activity, "加入黑名单失败！");
        }
    }
}
