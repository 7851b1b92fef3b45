package com.mirovik.sdaccountkey.activity.gusturelock;

import android.widget.Toast;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/** Reply to changing the gesture pattern: closes the screen, or starts the change over. */
final class ChangePatternCallback implements JsonObjectCallback {
    final KeyLoginLockSetupActivity activity;

    ChangePatternCallback(KeyLoginLockSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode == 0) {
            Toast.makeText(activity, "手势密码修改成功", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            activity.oldPattern.clear();
            activity.firstPattern.clear();
            activity.showErrMsgDialog(returnCode, returnMessage, false);
            activity.refreshMode();
        }
    }
}
