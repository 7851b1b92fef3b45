package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The phone the account is bound to ("" if none) goes to the caller. */
final class QueryBindInfoListener implements JsonObjectCallback {

    final TXZAccountBaseActivity activity;
    final AccountCallback callback;

    QueryBindInfoListener(TXZAccountBaseActivity activity, AccountCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        callback.onResult(returnCode, activity.accountId, "", json == null ? "" : json.optString("bindPhone"), returnMessage);
    }
}
