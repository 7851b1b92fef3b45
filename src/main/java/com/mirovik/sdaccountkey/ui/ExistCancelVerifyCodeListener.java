package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** Gives up the bind. */
final class ExistCancelVerifyCodeListener implements DialogInterface.OnClickListener {
    final AkExistAccountActivity activity;

    ExistCancelVerifyCodeListener(AkExistAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AkExistAccountActivity.clearBindState(activity);
    }
}
