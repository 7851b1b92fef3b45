package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** The pass-app list's wait dialog is gone. */
final class AppListDismissListener implements DialogInterface.OnDismissListener {
    final AkSndaListActivity activity;

    AppListDismissListener(AkSndaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AkSndaListActivity.clearProgressDialog(activity);
    }
}
