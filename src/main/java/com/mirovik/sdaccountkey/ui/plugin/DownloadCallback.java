/*
 * Passes download events to the plugin detail activity unchanged. The result code goes to
 * onDownloadComplete, and each progress value goes to onDownloadProgress.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import com.mirovik.sdaccountkey.ui.plugin.download.DownloadListener;

final class DownloadCallback implements DownloadListener {
    final TxzPluginDetailActivity activity;

    DownloadCallback(final TxzPluginDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final int result) {
        this.activity.onDownloadComplete(result);
    }

    @Override
    public final void onProgress(final Integer progress) {
        this.activity.onDownloadProgress(progress);
    }
}
