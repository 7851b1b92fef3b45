package com.mirovik.sdaccountkey.activity.setting;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/** Reply to sending the SMS code: the 60 s countdown starts, or the error is shown. */
final class ResendCallback implements JsonObjectCallback {
    final TXZForgetGesturePwdActivity activity;

    ResendCallback(TXZForgetGesturePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0) {
            activity.requestTime = System.currentTimeMillis();
            activity.startCountdown();
        } else {
            activity.showErrMsgDialog(returnCode, returnMessage, false);
        }
    }
}
