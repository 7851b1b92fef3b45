/*
 * Posted to the UI thread to dismiss the shared progress dialog if it is showing; it then nulls
 * the field so ShowProgressRunnable creates a new one.
 */
package com.mirovik.sdaccountkey.activity.openapi;

final class DismissProgressRunnable implements Runnable {
    final GetTicketActivity activity;

    DismissProgressRunnable(GetTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        activity.progressDialog = null;
    }
}
