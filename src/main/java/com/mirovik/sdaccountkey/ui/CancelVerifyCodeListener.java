package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** Gives up the bind. */
final class CancelVerifyCodeListener implements DialogInterface.OnClickListener {
    final AkMultiAccountMgrActivity activity;

    CancelVerifyCodeListener(AkMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AkMultiAccountMgrActivity.resetLoginStep(activity);
    }
}
