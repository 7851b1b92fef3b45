package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.login.LoginStateManager;

/** The settings tab's log-out row: the main tabs close and the first screen opens. */
final class LogoutClickListener implements View.OnClickListener {
    final AkSettingActivity activity;

    LogoutClickListener(AkSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginStateManager.getInstance(activity.activityContext).setLoggedIn(false);
        activity.startActivity(new Intent(activity.activityContext, AkFirstActivity.class));
        if (activity.getParent() != null)
            activity.getParent().finish();
        else
            activity.finish();
    }
}
