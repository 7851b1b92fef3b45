package com.mirovik.sdaccountkey.activity.gusturelock;

import android.widget.Toast;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/** Reply to saving a new gesture pattern: closes the screen, or shows the error and starts over. */
final class SaveNewPatternCallback implements JsonObjectCallback {
    final KeyLoginLockSetupActivity activity;

    SaveNewPatternCallback(KeyLoginLockSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode == 0) {
            Toast.makeText(activity, "手势密码设置成功", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            activity.firstPattern.clear();
            activity.showErrMsgDialog(returnCode, returnMessage, false);
            activity.refreshMode();
        }
    }
}
