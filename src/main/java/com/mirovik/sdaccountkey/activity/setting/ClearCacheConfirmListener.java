package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;

import com.mirovik.sdaccountkey.core.DownloadDirs;

/** Confirms clearing the cache: the cache directory is emptied and the size shown again. */
final class ClearCacheConfirmListener implements View.OnClickListener {
    final TXZSettingsActivity activity;

    ClearCacheConfirmListener(TXZSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialog();
        DownloadDirs.clearCache();
        activity.refreshCacheSize();
    }
}
