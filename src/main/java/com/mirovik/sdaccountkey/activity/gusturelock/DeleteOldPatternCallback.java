package com.mirovik.sdaccountkey.activity.gusturelock;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;

import org.json.JSONObject;

/**
 * Reply to the check of the current pattern that starts a change: on success the screen asks for
 * the new pattern; otherwise the attempt counts as a failure and the current pattern is asked again.
 */
final class DeleteOldPatternCallback implements JsonObjectCallback {
    final KeyLoginLockSetupActivity activity;

    DeleteOldPatternCallback(KeyLoginLockSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            activity.oldPattern.clear();
            activity.failCount++;
            activity.showErrMsgDialog(returnCode, returnMessage, false);
        }
        activity.refreshMode();
    }
}
