package com.mirovik.sdaccountkey.ui.guide;

import com.mirovik.sdaccountkey.activity.update.UpdateInfo;
import com.mirovik.sdaccountkey.activity.update.UpdateResultListener;

/** The update check's result decides how the splash goes on. */
final class UpdateCheckCallback implements UpdateResultListener {
    final AkSplashActivity activity;

    UpdateCheckCallback(AkSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUpdateChecked(UpdateInfo updateInfo) {
        AkSplashActivity.handleUpdateInfo(activity, updateInfo);
    }
}
