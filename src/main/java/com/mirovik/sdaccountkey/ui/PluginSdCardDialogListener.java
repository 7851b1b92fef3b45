package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** The plug-in detail's no-storage-card note's OK closes it. */
final class PluginSdCardDialogListener implements DialogInterface.OnClickListener {
    final AkPluginDetailActivity activity;

    PluginSdCardDialogListener(AkPluginDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
