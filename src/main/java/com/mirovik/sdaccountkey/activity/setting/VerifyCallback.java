package com.mirovik.sdaccountkey.activity.setting;

import android.content.Intent;

import com.mirovik.sdaccountkey.activity.gusturelock.LockForgetActivity_;
import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/**
 * Reply to the SMS code check. A passed check hands the given result back to a caller that
 * started the screen for a result, or else opens the screen that sets the new pattern.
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
            activity.startActivity(new Intent(activity, LockForgetActivity_.class));
        }
        activity.finish();
    }
}
