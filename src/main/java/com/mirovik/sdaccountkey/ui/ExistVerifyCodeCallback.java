package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The bind's reply (data: sndaId, displayName): the account joins the list, or the failure is shown with a retry. */
final class ExistVerifyCodeCallback implements JsonObjectCallback {
    final AkExistAccountActivity activity;

    ExistVerifyCodeCallback(AkExistAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (activity.progressDialog != null)
            activity.progressDialog.dismiss();
        if (returnCode == 0 && json != null) {
            AkExistAccountActivity.clearBindState(activity);
            AkExistAccountActivity.fillLastAccount(activity, json.optString("sndaId"), json.optString("displayName"));
            activity.accountAdapter.notifyDataSetChanged();
        } else {
            AkExistAccountActivity.showVerifyCodeError(activity, returnMessage);
        }
    }
}
