package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/**
 * The bind's reply (data: sndaId, displayName): the account joins the list and the next showing queries the list
 * again, or the failure is shown with a retry.
 */
final class VerifyCodeCallback implements JsonObjectCallback {
    final AkMultiAccountMgrActivity activity;

    VerifyCodeCallback(AkMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (activity.context == null)
            return;
        activity.progressDialog.dismiss();
        if (returnCode == 0 && json != null) {
            AkMultiAccountMgrActivity.resetLoginStep(activity);
            AkMultiAccountMgrActivity.appendAccount(activity, json.optString("sndaId"), json.optString("displayName"));
            AkMultiAccountMgrActivity.markQueryNeeded(activity);
            activity.adapter.notifyDataSetChanged();
        } else {
            AkMultiAccountMgrActivity.showVerifyCodeError(activity, returnMessage);
        }
    }
}
