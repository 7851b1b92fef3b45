package com.mirovik.sdaccountkey.activity.home;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** Shows the key service's announcement (once per main screen) while it is current. */
final class AccountsLoadedCallback implements JsonObjectCallback {
    final TXZMainActivity activity;

    AccountsLoadedCallback(TXZMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode != 0 || json == null || activity.announcementShown || activity.isFinishing())
            return;
        Announcement announcement = activity.parseAnnouncement(json);
        if (announcement.getBeginTime() == null || announcement.getEndTime() == null)
            return;
        activity.announcementShown = true;
        activity.showAnnouncement(announcement);
    }
}
