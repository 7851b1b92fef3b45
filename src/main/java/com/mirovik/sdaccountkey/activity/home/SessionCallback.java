package com.mirovik.sdaccountkey.activity.home;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** Once the key service's session is open, loads the announcement and the unread notices of the main screen. */
final class SessionCallback implements JsonObjectCallback {
    final TXZMainActivity activity;

    SessionCallback(TXZMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode != 0 || activity.isFinishing())
            return;
        activity.loadAnnouncements();
        activity.loadNotices();
    }
}
