package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** Asks for the SMS code again. */
final class NoAccountRetryVerifyCodeListener implements DialogInterface.OnClickListener {
    final AkNoAccountActivity activity;

    NoAccountRetryVerifyCodeListener(AkNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AkNoAccountActivity.showVerifyCodeDialog(activity);
    }
}
