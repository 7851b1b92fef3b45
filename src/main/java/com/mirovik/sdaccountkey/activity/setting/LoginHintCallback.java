package com.mirovik.sdaccountkey.activity.setting;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

/**
 * The log-in reminder switch was saved: both switches show the service's state (data: msgPush,
 * loginPush, "1" on); a failure shows its message and leaves them as they were.
 */
final class LoginHintCallback implements JsonObjectCallback {
    final TXZSettingsActivity activity;

    LoginHintCallback(TXZSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode == 0 && json != null)
            activity.displayPushStatus("1".equals(json.optString("msgPush")), "1".equals(json.optString("loginPush")));
        else
            ToastUtil.show(activity, returnMessage);
    }
}
