package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.activity.update.UpdateInfo;
import com.mirovik.sdaccountkey.activity.update.UpdateResultListener;

/** The splash's update check result: the splash decides between offering, forcing or starting. */
final class LogCheckCallback implements UpdateResultListener {
    final AkSplashActivity activity;

    LogCheckCallback(AkSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateChecked(UpdateInfo updateInfo) {
        activity.handleUpdateCheck(updateInfo);
    }
}
