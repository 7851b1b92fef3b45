package com.mirovik.sdaccountkey.ui.accountManage;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The spending switch's reply: the lock animation on success, the message otherwise. */
final class ConsumeSwitchCallback implements JsonObjectCallback {
    final TXZAccountBaseActivity activity;

    ConsumeSwitchCallback(TXZAccountBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode == 0) {
            activity.launchLockScreen();
        } else {
            activity.busy = false;
            activity.showOneBtnDialog("提示", returnMessage);
        }
    }
}
