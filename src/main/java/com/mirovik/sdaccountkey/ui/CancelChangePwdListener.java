package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** Gives up changing the password. */
final class CancelChangePwdListener implements DialogInterface.OnClickListener {
    final AkExistAccountActivity activity;

    CancelChangePwdListener(AkExistAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AkExistAccountActivity.clearBindState(activity);
    }
}
