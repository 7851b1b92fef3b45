package com.mirovik.sdaccountkey.api.account;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** Hands the key service's query of one account (type 200) to the listener: its name ("DisplayName") and switches. */
final class SwitchInfoCallback implements JsonObjectCallback {
    final QueryRequest owner;
    final String accountId;
    final SwitchInfoListener listener;

    SwitchInfoCallback(QueryRequest owner, String accountId, SwitchInfoListener listener) {
        this.owner = owner;
        this.accountId = accountId;
        this.listener = listener;
    }

    @Override
    public final void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (listener == null) {
            return;
        }
        if (returnCode != 0 || json == null) {
            listener.onSwitchInfo(returnCode, returnMessage, "", false, false, "");
            return;
        }
        listener.onSwitchInfo(0, returnMessage, json.optString("DisplayName", ""), json.optInt("IsPhone", 0) == 1,
                json.optInt("Refresh", 0) == 1, json.optString("UserName", accountId));
    }
}
