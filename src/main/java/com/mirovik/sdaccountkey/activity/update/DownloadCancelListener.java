/*
 * Cancel listener on the download progress dialog; it only writes a debug line and does not stop
 * the download, save progress or dismiss anything.
 */
package com.mirovik.sdaccountkey.activity.update;

import android.content.DialogInterface;
import android.util.Log;

final class DownloadCancelListener implements DialogInterface.OnCancelListener {
    final DownloadTask owner;

    DownloadCancelListener(DownloadTask downloadtask) {
        super();
        owner = downloadtask;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Log.d(DownloadTask.TAG, "progress dialog on cancel listener trigged.");
    }
}
