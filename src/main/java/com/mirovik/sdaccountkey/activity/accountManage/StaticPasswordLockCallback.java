package com.mirovik.sdaccountkey.activity.accountManage;

import android.os.Message;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/**
 * Forwards the static-password-lock result to messageHandler as message 2, with arg1 as the code
 * and obj as the message.
 */
final class StaticPasswordLockCallback implements JsonObjectCallback {

    final TXZAccountBaseActivity activity;

    StaticPasswordLockCallback(TXZAccountBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int resultCode, String resultMsg, JSONObject jsonResult) {
        Message msg = activity.messageHandler.obtainMessage(2);
        msg.obj = resultMsg;
        msg.arg1 = resultCode;
        activity.hideProgressDialog();
        activity.messageHandler.sendMessage(msg);
    }
}
