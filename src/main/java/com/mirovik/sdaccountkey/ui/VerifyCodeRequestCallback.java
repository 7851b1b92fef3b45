package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The SMS code was sent to the phone holding the account, or the failure is shown with a retry. */
final class VerifyCodeRequestCallback implements JsonObjectCallback {
    final AkExistAccountActivity activity;

    VerifyCodeRequestCallback(AkExistAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.progressDialog.dismiss();
        if (returnCode != 0) {
            AkExistAccountActivity.showVerifyCodeError(activity, returnMessage);
        }
    }
}
