/*
 * Stops any running download, closes the dialog, and then starts CancelDownloadTask, which removes
 * the download record off the UI thread.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.View;

final class CancelDownloadClickListener implements View.OnClickListener {
    final TxzPluginDetailActivity activity;

    CancelDownloadClickListener(final TxzPluginDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(final View v) {
        // A null downloadTask is skipped, and the cancel task still runs.
        if (this.activity.downloadTask != null) {
            this.activity.downloadTask.stopDownload();
        }
        this.activity.hideDialog();
        new CancelDownloadTask(this.activity).execute();
    }
}
