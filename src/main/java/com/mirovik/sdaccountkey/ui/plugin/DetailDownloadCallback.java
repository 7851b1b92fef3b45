/*
 * Forwards download events to the game detail activity unchanged. The final result code goes to
 * handleDownloadTaskEnd, and each progress value goes to handleDownloadProgressUpdate on whichever
 * thread calls the listener.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import com.mirovik.sdaccountkey.ui.plugin.download.DownloadListener;

final class DetailDownloadCallback implements DownloadListener {
    final TXZPhoneGameDetailActivity activity;

    DetailDownloadCallback(final TXZPhoneGameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final int result) {
        this.activity.handleDownloadTaskEnd(result);
    }

    @Override
    public final void onProgress(final Integer progress) {
        this.activity.handleDownloadProgressUpdate(progress);
    }
}
