package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** Gives up the bind. */
final class NoAccountCancelVerifyCodeListener implements DialogInterface.OnClickListener {
    final AkNoAccountActivity activity;

    NoAccountCancelVerifyCodeListener(AkNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AkNoAccountActivity.clearState(activity);
    }
}
