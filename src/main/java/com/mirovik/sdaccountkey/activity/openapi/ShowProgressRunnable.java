/*
 * Shows the activity's shared progress dialog with the given message on the UI thread, and builds
 * it first when the field is null, as after DismissProgressRunnable runs.
 */
package com.mirovik.sdaccountkey.activity.openapi;

import android.app.ProgressDialog;

final class ShowProgressRunnable implements Runnable {
    final GetTicketActivity activity;
    private final String message;

    ShowProgressRunnable(GetTicketActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        if (activity.progressDialog == null) {
            activity.progressDialog = new ProgressDialog(activity);
        }
        // A dialog already on screen keeps its old message.
        if (!activity.progressDialog.isShowing()) {
            activity.progressDialog.setMessage(message);
            activity.progressDialog.show();
        }
    }
}
