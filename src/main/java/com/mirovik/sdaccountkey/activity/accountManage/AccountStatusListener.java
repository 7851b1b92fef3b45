package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** One account's state arrived: its rows take it. */
final class AccountStatusListener implements JsonObjectCallback {

    final TXZAccountSecurityDetailsActivity activity;

    AccountStatusListener(TXZAccountSecurityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0 && json != null) {
            activity.updateAccountStatus(AccountInfo.fromJson(json), activity.lockList);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
