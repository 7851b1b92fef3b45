package com.mirovik.sdaccountkey.api.account;

import android.util.Log;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/**
 * Hands the key service's query (type 20000) to the balance listener: the balance and the number of bound
 * accounts; a failed query gives balance -1 and count 0.
 */
final class BalanceInfoCallback implements JsonObjectCallback {
    final QueryRequest owner;
    final BalanceListener listener;

    BalanceInfoCallback(QueryRequest owner, BalanceListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        int balance = -1;
        int count = 0;
        if (returnCode == 0 && json != null) {
            balance = json.optInt("Balance", -1);
            count = json.optInt("BindCount", 0);
        } else {
            Log.w(QueryRequest.TAG, "query failed: " + returnCode + " " + returnMessage);
        }
        if (listener != null) {
            listener.onBalance(balance, count);
        }
    }
}
