package com.mirovik.sdaccountkey.activity.gusturelock;

import android.widget.Toast;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/** Reply to setting the new pattern after the forget flow: closes the screen, or shows the error. */
final class LockForgetSubmitCallback implements JsonObjectCallback {
    final LockForgetActivity activity;

    LockForgetSubmitCallback(LockForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode == 0) {
            Toast.makeText(activity, "手势密码重设成功", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            activity.showErrMsgDialog(returnCode, returnMessage, false);
        }
    }
}
