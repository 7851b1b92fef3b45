/*
 * Stops any active download in the game detail activity and hides the dialog. It then runs
 * CancelDetailDownloadTask to remove the download record away from the UI thread.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.View;

final class DownloadRetryClickListener implements View.OnClickListener {
    final TXZPhoneGameDetailActivity activity;

    DownloadRetryClickListener(final TXZPhoneGameDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(final View v) {
        if (this.activity.mPluginDownloadTask != null) {
            this.activity.mPluginDownloadTask.stopDownload();
        }
        this.activity.hideDialog();
        new CancelDetailDownloadTask(this.activity).execute();
    }
}
