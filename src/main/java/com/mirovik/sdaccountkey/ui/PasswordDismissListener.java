package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** The start password dialog closed without the right password: the first screen closes too. */
final class PasswordDismissListener implements DialogInterface.OnDismissListener {
    final AkFirstActivity activity;

    PasswordDismissListener(AkFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!activity.isFinishing())
            activity.finish();
    }
}
