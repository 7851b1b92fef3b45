package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** Asks for the SMS code again. */
final class ExistRetryVerifyCodeListener implements DialogInterface.OnClickListener {
    final AkExistAccountActivity activity;

    ExistRetryVerifyCodeListener(AkExistAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AkExistAccountActivity.showVerifyCodeDialog(activity);
    }
}
