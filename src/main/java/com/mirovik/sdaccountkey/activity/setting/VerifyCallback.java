package com.mirovik.sdaccountkey.activity.setting;

import android.content.Intent;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/**
 * Reply to the SMS code check. A passed check hands the given result back to a caller that
 * started the screen for a result, or else opens the next step, the static password check.
 */
final class VerifyCallback implements JsonObjectCallback {
    final TXZForgetGesturePwdActivity activity;

    VerifyCallback(TXZForgetGesturePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            activity.showErrMsgDialog(returnCode, returnMessage, false);
            return;
        }
        if (activity.startAcvitityForResult) {
            activity.setResult(activity.result);
        } else {
            activity.startActivity(new Intent(activity, TXZForgetGesturePwdNextActivity_.class));
        }
        activity.finish();
    }
}
