package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The account page's account was queried in the background (message 0; QueryAccountFailCallback: 1). */
class QueryAccountCallback implements JsonObjectCallback {
    final AkAccountInfoActivity activity;
    final int what;

    QueryAccountCallback(AkAccountInfoActivity activity) {
        this(activity, 0);
    }

    QueryAccountCallback(AkAccountInfoActivity activity, int what) {
        this.activity = activity;
        this.what = what;
    }

    @Override
    public void onJsonObjectResult(int code, String message, JSONObject json) {
        activity.handler.obtainMessage(what, code, 0, code == 0 ? json : message).sendToTarget();
    }
}
