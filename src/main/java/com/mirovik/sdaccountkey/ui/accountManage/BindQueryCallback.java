package com.mirovik.sdaccountkey.ui.accountManage;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/**
 * The phone the account is bound to now (data.bindPhone, "" when none): bound elsewhere, the bind needs the SMS
 * code sent to that phone; otherwise it is done.
 */
final class BindQueryCallback implements JsonObjectCallback {
    final TXZAccountBaseActivity activity;
    final AccountCallback call;

    BindQueryCallback(TXZAccountBaseActivity activity, AccountCallback call) {
        this.activity = activity;
        this.call = call;
    }

    @Override
    public final void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            activity.showOneBtnDialog("绑定通行证账号", returnMessage);
            return;
        }
        String phone = json == null ? "" : json.optString("bindPhone");
        if (phone.length() > 0) {
            TXZAccountBaseActivity.access$3300(activity, call, phone);
        } else {
            call.onAccountBound(activity.accountId, activity.accountId);
        }
    }
}
