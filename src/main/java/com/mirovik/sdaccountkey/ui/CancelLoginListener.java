package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** The expired-session alert's cancel: the alert closes. */
final class CancelLoginListener implements DialogInterface.OnClickListener {
    final AkAlertActivity activity;

    CancelLoginListener(AkAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
