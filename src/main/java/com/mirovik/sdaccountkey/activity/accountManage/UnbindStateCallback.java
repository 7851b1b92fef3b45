package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/** Keeps what unbinding this account takes, for the unbind dialogs. */
final class UnbindStateCallback implements JsonObjectCallback {

    final AccountInfoActivity activity;

    UnbindStateCallback(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0 && json != null) {
            activity.passwordRequired = json.optBoolean("passwordRequired");
            activity.phoneBound = json.optBoolean("phoneBound");
        }
    }
}
