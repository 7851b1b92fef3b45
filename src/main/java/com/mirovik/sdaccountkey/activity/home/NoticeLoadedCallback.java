package com.mirovik.sdaccountkey.activity.home;

import android.view.View;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** Shows the badge of the main screen while there are unread notices (data.count). */
final class NoticeLoadedCallback implements JsonObjectCallback {
    final TXZMainActivity activity;

    NoticeLoadedCallback(TXZMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0 && json != null && activity.badgeIcon != null)
            activity.badgeIcon.setVisibility(json.optInt("count") > 0 ? View.VISIBLE : View.GONE);
    }
}
