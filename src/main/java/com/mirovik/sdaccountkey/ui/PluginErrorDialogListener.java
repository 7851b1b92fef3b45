package com.mirovik.sdaccountkey.ui;

import android.app.Dialog;
import android.view.View;

/** The plug-in detail's error dialog's OK closes it. */
final class PluginErrorDialogListener implements View.OnClickListener {
    final AkPluginDetailActivity activity;
    final Dialog dialog;

    PluginErrorDialogListener(AkPluginDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
