package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The SMS code was sent to the phone holding the account, or the failure is shown with a retry. */
final class SendSmsCodeCallback implements JsonObjectCallback {
    final AkNoAccountActivity activity;

    SendSmsCodeCallback(AkNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.progressDialog.dismiss();
        if (returnCode != 0) {
            AkNoAccountActivity.showVerifyCodeError(activity, returnMessage);
        }
    }
}
