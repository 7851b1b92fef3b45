package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** Asks for the new password again. */
final class RetryChangePwdListener implements DialogInterface.OnClickListener {
    final AkExistAccountActivity activity;

    RetryChangePwdListener(AkExistAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AkExistAccountActivity.showChangePwdDialog(activity);
    }
}
