package com.mirovik.sdaccountkey.activity.loginLog;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

/** The login's place was corrected: the entry shows the place the server names, as corrected. */
final class LocationCheckCallback implements JsonObjectCallback {

    final LoginLogDetailActivity activity;

    LocationCheckCallback(LoginLogDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0) {
            if (json != null && json.has("location")) {
                activity.loginEntry.setLocation(json.optString("location"));
            }
            activity.loginEntry.setHandleStatus(1);
            activity.initEntry();
        } else {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
        }
    }
}
