package com.mirovik.sdaccountkey.ui.accountManage;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The key service's answer to binding the pass account just logged in (data: sndaId, displayName, bindPhone). */
final class UnbindCallback implements JsonObjectCallback {
    final TXZAccountBaseActivity activity;
    final AccountCallback call;
    final String accountName;

    UnbindCallback(TXZAccountBaseActivity activity, AccountCallback call, String accountName) {
        this.activity = activity;
        this.call = call;
        this.accountName = accountName;
    }

    @Override
    public final void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode == 0 && json != null) {
            activity.accountId = json.optString("sndaId");
            if (call != null) {
                call.onAccountBound(activity.accountId, json.optString("displayName", accountName));
            }
        } else {
            activity.showOneBtnDialog("绑定通行证账号", returnMessage != null && returnMessage.length() > 0 ? returnMessage
                    : "通行证账号绑定失败[" + returnCode + "]");
        }
    }
}
