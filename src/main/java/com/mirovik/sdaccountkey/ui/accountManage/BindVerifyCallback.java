package com.mirovik.sdaccountkey.ui.accountManage;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The SMS code check of a bind: success binds; a wrong code shows the message and lets the user try again. */
final class BindVerifyCallback implements JsonObjectCallback {
    final TXZAccountBaseActivity activity;
    final int count;
    final AccountCallback call;
    final String message;

    BindVerifyCallback(TXZAccountBaseActivity activity, int count, AccountCallback call, String message) {
        this.activity = activity;
        this.count = count;
        this.call = call;
        this.message = message;
    }

    @Override
    public final void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode == 0) {
            activity.hideDialog();
            call.onAccountBound(activity.accountId, json == null ? activity.accountId
                    : json.optString("displayName", activity.accountId));
        } else {
            activity.showOneBtnDialog("绑定通行证账号", returnMessage != null && returnMessage.length() > 0 ? returnMessage : message);
        }
    }
}
