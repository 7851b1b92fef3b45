package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** The agreement page's wait dialog is gone. */
final class LoadingDialogDismissListener implements DialogInterface.OnDismissListener {
    final AkPrivaceActivity activity;

    LoadingDialogDismissListener(AkPrivaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.clearLoadingDialog();
    }
}
