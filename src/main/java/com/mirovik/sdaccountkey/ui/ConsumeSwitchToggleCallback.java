package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.keymanage.KeyManager;

import org.json.JSONObject;

/** The spending lock (or dynamic key) switch of the lock screen is done: the accounts' states are queried again, or the failure is told. */
class ConsumeSwitchToggleCallback implements JsonObjectCallback {
    final AkBlockActivity activity;

    ConsumeSwitchToggleCallback(AkBlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0) {
            PreferenceUtil.putBoolean("ak_query_login_consume", false);
            KeyManager.getInstance(activity.context).queryLoginConsume(new QueryLoginCallback(activity));
        } else {
            activity.handler.obtainMessage(7, returnMessage).sendToTarget();
        }
    }
}
