package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

/** Every account was switched: their states are fetched again; a failure is shown. */
final class ToggleLockListener implements JsonObjectCallback {

    final TXZAccountSecurityDetailsActivity activity;
    final String hint;

    ToggleLockListener(TXZAccountSecurityDetailsActivity activity, String hint) {
        this.activity = activity;
        this.hint = hint;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode != 0) {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
        }
        activity.fetchLockStatus();
    }
}
