package com.mirovik.sdaccountkey.activity.home;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** Marks the log-in log tab when there are log-ins not yet looked at (data.unread). */
final class LoginLogStatusCallback implements JsonObjectCallback {
    final HomeLoginsFragment fragment;

    LoginLogStatusCallback(HomeLoginsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0 && json != null) {
            fragment.loggedIn = json.optInt("unread") > 0;
            fragment.setTabIcons(fragment.loggedIn);
        }
    }
}
