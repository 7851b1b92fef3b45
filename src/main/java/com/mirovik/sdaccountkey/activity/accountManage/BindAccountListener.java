package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The account was bound to this phone: it is kept in the local account list and the caller hears the outcome. */
final class BindAccountListener implements JsonObjectCallback {

    final TXZAccountBaseActivity activity;
    final AccountCallback callback;
    final String account;

    BindAccountListener(TXZAccountBaseActivity activity, AccountCallback callback, String account) {
        this.activity = activity;
        this.callback = callback;
        this.account = account;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        String name = json == null ? "" : json.optString("displayName");
        String mobile = json == null ? "" : json.optString("bindPhone");
        if (returnCode == 0 && activity.shouldRefresh) {
            TXZAccountBaseActivity.saveAccount(account, mobile, name, null);
        }
        if (callback != null) {
            callback.onResult(returnCode, json == null ? account : json.optString("sndaId", account), name, mobile, returnMessage);
        }
    }
}
