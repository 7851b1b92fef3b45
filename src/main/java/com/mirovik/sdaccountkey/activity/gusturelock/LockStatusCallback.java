package com.mirovik.sdaccountkey.activity.gusturelock;

import android.view.View;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/**
 * Shows the server's gesture lock state (data.status 1 = on): the switch, the status text, and
 * the modify / forget rows, which only apply while a pattern is set.
 */
final class LockStatusCallback implements JsonObjectCallback {
    final KeyLoginLockSettingActivity activity;

    LockStatusCallback(KeyLoginLockSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            activity.showErrMsgDialog(returnCode, returnMessage, false);
            return;
        }
        boolean on = json != null && json.optInt("status") == 1;
        activity.forgetLayout.setNowChoose(on);
        activity.lockStatusText.setText(on ? "已开启" : "未开启");
        int rows = on ? View.VISIBLE : View.GONE;
        activity.modifyLayout.setVisibility(rows);
        activity.forgetLayout2.setVisibility(rows);
    }
}
