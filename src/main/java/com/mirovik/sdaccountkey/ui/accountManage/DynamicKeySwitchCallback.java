package com.mirovik.sdaccountkey.ui.accountManage;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The dynamic key (and spending) switch's reply: the lock animation on success, the message otherwise. */
class DynamicKeySwitchCallback implements JsonObjectCallback {
    final TXZAccountBaseActivity activity;

    DynamicKeySwitchCallback(TXZAccountBaseActivity activity) {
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
