package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The SMS code was sent to the phone holding the account, or the failure is shown with a retry. */
final class SendVerifyCodeCallback implements JsonObjectCallback {
    final AkMultiAccountMgrActivity activity;

    SendVerifyCodeCallback(AkMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (activity.context == null)
            return;
        activity.progressDialog.dismiss();
        if (returnCode != 0) {
            AkMultiAccountMgrActivity.showVerifyCodeError(activity, returnMessage);
        }
    }
}
