package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;

import com.mirovik.sdaccountkey.activity.update.UpdateInfo;
import com.mirovik.sdaccountkey.activity.update.UpdateResultListener;

/** The background update check: the version row's "new" mark shows while a newer version exists. */
final class UpdateCheckCallback implements UpdateResultListener {
    final TXZSettingsActivity activity;

    UpdateCheckCallback(TXZSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateChecked(UpdateInfo updateInfo) {
        if (activity.newVersionIcon != null)
            activity.newVersionIcon.setVisibility(updateInfo.getErrorCode() == 0 && updateInfo.hasUpdate() ? View.VISIBLE : View.GONE);
    }
}
