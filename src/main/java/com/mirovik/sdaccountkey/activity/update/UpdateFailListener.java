/*
 * Button on the download-failed alert: it saves the resume record if there is one, sends message 2
 * to the handler when present, and cancels the task.
 */
package com.mirovik.sdaccountkey.activity.update;

import android.content.DialogInterface;
import android.util.Log;

final class UpdateFailListener implements DialogInterface.OnClickListener {
    final DownloadTask owner;

    UpdateFailListener(DownloadTask downloadtask) {
        super();
        owner = downloadtask;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (owner.resumeInfo != null) {
            owner.resumeInfo.saveInfo();
        }

        Log.d(DownloadTask.TAG, "updtate fail click");
        if(owner.handler != null){
            owner.handler.obtainMessage(2).sendToTarget();
        }
        owner.cancel(true);
    }
}
