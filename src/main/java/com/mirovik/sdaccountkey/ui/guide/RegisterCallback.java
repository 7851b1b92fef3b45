package com.mirovik.sdaccountkey.ui.guide;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The registration's reply goes to the screen's handler (arg1 the code, obj the message). */
final class RegisterCallback implements JsonObjectCallback {
    final TXZNoAccountActivity activity;

    RegisterCallback(TXZNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            TXZNoAccountActivity.clearProgressDialog(activity);
        }
        activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(0, returnCode, 0, returnMessage));
    }
}
