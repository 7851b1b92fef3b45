package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** The bind limit is acknowledged: no login is under way. */
final class BindLimitDialogListener implements DialogInterface.OnClickListener {
    final AkMultiAccountMgrActivity activity;

    BindLimitDialogListener(AkMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AkMultiAccountMgrActivity.resetLoginStep(activity);
    }
}
