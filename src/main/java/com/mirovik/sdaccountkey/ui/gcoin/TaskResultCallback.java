/*
 * Passes the code, message and JSON object of the today's-task request straight to the fragment,
 * which handles them.
 */
package com.mirovik.sdaccountkey.ui.gcoin;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

final class TaskResultCallback implements JsonObjectCallback {
    final TXZGCoinFragment fragment;

    TaskResultCallback(TXZGCoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onJsonObjectResult(int code, String message, JSONObject result) {
        this.fragment.dealTaskOfTodayResult(code, message, result);
    }
}
