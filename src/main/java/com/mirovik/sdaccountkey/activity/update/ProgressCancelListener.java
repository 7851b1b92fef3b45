/*
 * The progress dialog's cancel button: it exits the app when clearOnCancel is set, saves the
 * resume record so a later run can continue, closes the dialog, cancels the task, and sends
 * message 2 to the handler when one is set.
 */
package com.mirovik.sdaccountkey.activity.update;

import android.content.DialogInterface;

import com.mirovik.sdaccountkey.AkApplication;

final class ProgressCancelListener implements DialogInterface.OnClickListener {
    final DownloadTask owner;

    ProgressCancelListener(DownloadTask downloadtask) {
        super();
        owner = downloadtask;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (owner.clearOnCancel) {
            AkApplication.exitApp(owner.context);
        }
        if (owner.resumeInfo != null) {
            owner.resumeInfo.saveInfo();
        }
        owner.progressDialog.dismiss();
        owner.cancel(true);
        if(owner.handler != null){
            owner.handler.obtainMessage(2).sendToTarget();
        }
    }
}
