package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The bind's reply: the bind step shows done and the next button opens, or the failure is shown with a retry. */
final class NoAccountVerifyCodeCallback implements JsonObjectCallback {
    final AkNoAccountActivity activity;

    NoAccountVerifyCodeCallback(AkNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (activity.progressDialog != null)
            activity.progressDialog.dismiss();
        if (returnCode == 0) {
            AkNoAccountActivity.clearState(activity);
            activity.ivBindStatus.setImageResource(R.drawable.ph_on);
            activity.ivNext.setEnabled(true);
            activity.ivNext.setClickable(true);
        } else {
            AkNoAccountActivity.showVerifyCodeError(activity, returnMessage);
        }
    }
}
