package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** A delete of the Ak message centre or detail done: message what (6 a message, 10 all of a sender), "1" or "0". */
final class AkMsgResultCallback implements JsonObjectCallback {
    final BaseActivity activity;
    final int what;

    AkMsgResultCallback(BaseActivity activity, int what) {
        this.activity = activity;
        this.what = what;
    }

    @Override
    public void onJsonObjectResult(int code, String message, JSONObject json) {
        activity.handler.obtainMessage(what, code == 0 ? "1" : "0").sendToTarget();
    }
}
