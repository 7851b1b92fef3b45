package com.mirovik.sdaccountkey.activity.setting;

import android.content.Intent;

import com.mirovik.sdaccountkey.activity.gusturelock.LockForgetActivity_;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** A passed static password check opens the screen that draws the new pattern; a failed one shows why. */
final class VerifyStaticPwdCallback implements JsonObjectCallback {
    final TXZForgetGesturePwdNextActivity activity;

    VerifyStaticPwdCallback(TXZForgetGesturePwdNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            activity.showErrMsgDialog(returnCode, returnMessage, false);
            return;
        }
        activity.startActivity(new Intent(activity, LockForgetActivity_.class));
        activity.finish();
    }
}
