package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/** The no-account screen's static-password dialog buttons. */
final class NoAccountChangePasswordClickListener extends AkChangePasswordListener {
    final AkNoAccountActivity activity;

    NoAccountChangePasswordClickListener(AkNoAccountActivity activity, EditText password, EditText confirm, Context context, int ok, AlertDialog dialog) {
        super(password, confirm, context, ok, dialog);
        this.activity = activity;
    }

    @Override
    void clearState() {
        AkNoAccountActivity.clearState(activity);
    }

    @Override
    String account() {
        return activity.accountId;
    }

    @Override
    void showError(String message) {
        AkNoAccountActivity.showChangePasswordError(activity, message);
    }
}
