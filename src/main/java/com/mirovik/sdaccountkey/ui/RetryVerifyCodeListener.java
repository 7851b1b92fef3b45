package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** Asks for the SMS code again. */
final class RetryVerifyCodeListener implements DialogInterface.OnClickListener {
    final AkMultiAccountMgrActivity activity;

    RetryVerifyCodeListener(AkMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AkMultiAccountMgrActivity.showVerifyCodeDialog(activity);
    }
}
