package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

/** One account was switched: its state is fetched again; a failure is shown. */
final class UnlockListener implements JsonObjectCallback {

    final TXZAccountSecurityDetailsActivity activity;
    final String accountId;

    UnlockListener(TXZAccountSecurityDetailsActivity activity, String accountId) {
        this.activity = activity;
        this.accountId = accountId;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
        }
        activity.refreshAccount(accountId);
    }
}
