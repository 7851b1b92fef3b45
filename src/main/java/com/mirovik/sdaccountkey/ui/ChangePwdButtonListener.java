package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/** The existing-account screen's static-password dialog buttons. */
final class ChangePwdButtonListener extends AkChangePasswordListener {
    final AkExistAccountActivity activity;

    ChangePwdButtonListener(AkExistAccountActivity activity, EditText password, EditText confirm, Context context, int ok, AlertDialog dialog) {
        super(password, confirm, context, ok, dialog);
        this.activity = activity;
    }

    @Override
    void clearState() {
        AkExistAccountActivity.clearBindState(activity);
    }

    @Override
    String account() {
        return activity.accountName;
    }

    @Override
    void showError(String message) {
        AkExistAccountActivity.showChangePwdError(activity, message);
    }
}
