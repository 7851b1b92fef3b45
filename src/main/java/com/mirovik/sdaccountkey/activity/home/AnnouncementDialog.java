package com.mirovik.sdaccountkey.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/** The key service's announcement over the main screen; its button opens the announcement's link, if any. */
final class AnnouncementDialog {
    final TXZMainActivity activity;
    final Announcement announcement;

    AnnouncementDialog(TXZMainActivity activity, Announcement announcement) {
        this.activity = activity;
        this.announcement = announcement;
    }

    void display() {
        activity.showOneBtnDialog(announcement.getTitle(), announcement.getContent(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.hideDialog();
                if (!TextUtils.isEmpty(announcement.getLinkUrl()))
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(announcement.getLinkUrl())));
            }
        });
    }
}
