package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.view.View;

/** The settings tab's about row opens the about page. */
final class AboutClickListener implements View.OnClickListener {
    final AkSettingActivity activity;

    AboutClickListener(AkSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.activityContext, AkAboutActivity.class));
    }
}
