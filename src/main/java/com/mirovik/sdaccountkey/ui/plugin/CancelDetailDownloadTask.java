/*
 * Cancels a game download for the detail activity. A loading dialog is shown on the UI thread, and
 * the download record is removed in the background. Afterwards the dialog is hidden and the views
 * are refreshed.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.os.AsyncTask;

import com.mirovik.sdaccountkey.ui.plugin.manager.PluginFiles;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginStatusHelper;

final class CancelDetailDownloadTask extends AsyncTask {
    final TXZPhoneGameDetailActivity activity;

    CancelDetailDownloadTask(final TXZPhoneGameDetailActivity activity) {
        this.activity = activity;
    }

    protected final Object doInBackground(final Object[] params) {
        // A null mGameInfo skips all background work, but onPostExecute still hides the dialog and
        // refreshes.
        if (this.activity.mGameInfo != null) {
            PluginFiles.removeDownload(this.activity.mGameInfo.getDescription(), this.activity.mGameInfo.getVersion());
            // Platform 0 also has its files deleted. Any other platform instead reloads plugin
            // sets and reports progress 0 to the activity.
            if (this.activity.mGameInfo.getPlatform() == 0) {
                PluginFiles.deleteFiles(this.activity.mGameInfo.getDescription(), this.activity.mGameInfo.getVersion());
            } else {
                PluginStatusHelper.loadPluginSets();
                this.activity.handleDownloadProgressUpdate(Integer.valueOf(0));
            }
        }

        return null;
    }

    protected final void onPostExecute(final Object result) {
        this.activity.hideProgressDialog();
        this.activity.refreshViews();
    }

    protected final void onPreExecute() {
        this.activity.showDialogLoading("\u6b63\u5728\u53d6\u6d88\u4e0b\u8f7d...");
    }
}
