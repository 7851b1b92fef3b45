package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** Gives up changing the password. */
final class CancelChangePasswordListener implements DialogInterface.OnClickListener {
    final AkMultiAccountMgrActivity activity;

    CancelChangePasswordListener(AkMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AkMultiAccountMgrActivity.resetLoginStep(activity);
    }
}
