package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

import com.mirovik.sdaccountkey.activity.update.UpdateInfo;

/** "Update" on the optional update offer: the new package is downloaded. */
final class UpdateConfirmListener implements View.OnClickListener {
    final AkSplashActivity activity;
    final UpdateInfo info;

    UpdateConfirmListener(AkSplashActivity activity, UpdateInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialogNow();
        activity.downloadApk(info);
    }
}
