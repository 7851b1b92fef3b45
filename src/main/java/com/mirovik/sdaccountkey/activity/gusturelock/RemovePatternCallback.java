package com.mirovik.sdaccountkey.activity.gusturelock;

import android.widget.Toast;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/** Reply to closing the gesture lock with the drawn pattern: closes the screen, or asks again. */
final class RemovePatternCallback implements JsonObjectCallback {
    final KeyLoginLockSetupActivity activity;

    RemovePatternCallback(KeyLoginLockSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        activity.firstPattern.clear();
        if (returnCode == 0) {
            Toast.makeText(activity, "手势密码已关闭", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            activity.showErrMsgDialog(returnCode, returnMessage, false);
            activity.refreshMode();
        }
    }
}
