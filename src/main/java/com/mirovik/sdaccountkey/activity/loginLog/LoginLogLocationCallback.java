package com.mirovik.sdaccountkey.activity.loginLog;

import com.mirovik.sdaccountkey.net.JsonObjectCallback;
import com.quararex.whq.android.util.StringUtils;

import org.json.JSONObject;

/** The user's usual login place, shown at the head of the list; tapping the head picks another. */
final class LoginLogLocationCallback implements JsonObjectCallback {
    final LoginLogListActivity activity;

    LoginLogLocationCallback(LoginLogListActivity activity) {
        this.activity = activity;
    }

    static void show(LoginLogListActivity activity, String location) {
        activity.headerText.setText(StringUtils.isEmpty(location) ? "设置常用登录地" : "常用登录地：" + location);
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0 && json != null) {
            show(activity, json.optString("location"));
        }
    }
}
