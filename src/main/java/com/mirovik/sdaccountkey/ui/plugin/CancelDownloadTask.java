/*
 * Cancels a plugin download for the plugin detail activity. A loading dialog appears first, the
 * background step removes the pluginInfo download record, and then the dialog is hidden and the
 * views are refreshed.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.os.AsyncTask;

import com.mirovik.sdaccountkey.ui.plugin.manager.PluginFiles;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginStatusHelper;

final class CancelDownloadTask extends AsyncTask {
    final TxzPluginDetailActivity activity;

    CancelDownloadTask(final TxzPluginDetailActivity activity) {
        this.activity = activity;
    }

    protected final Object doInBackground(final Object[] params) {
        if (this.activity.pluginInfo != null) {
            PluginFiles.removeDownload(this.activity.pluginInfo.getDescription(), this.activity.pluginInfo.getVersion());
            // Platform 0 also deletes the files. Other platforms only reload plugin sets, with no
            // progress reset here.
            if (this.activity.pluginInfo.getPlatform() == 0) {
                PluginFiles.deleteFiles(this.activity.pluginInfo.getDescription(), this.activity.pluginInfo.getVersion());
            } else {
                PluginStatusHelper.loadPluginSets();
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
