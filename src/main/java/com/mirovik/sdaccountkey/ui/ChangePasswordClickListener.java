package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/** The account manager's static-password dialog buttons. */
final class ChangePasswordClickListener extends AkChangePasswordListener {
    final AkMultiAccountMgrActivity activity;

    ChangePasswordClickListener(AkMultiAccountMgrActivity activity, EditText password, EditText confirm, Context context, int ok, AlertDialog dialog) {
        super(password, confirm, context, ok, dialog);
        this.activity = activity;
    }

    @Override
    void clearState() {
        AkMultiAccountMgrActivity.resetLoginStep(activity);
    }

    @Override
    String account() {
        return activity.accountId;
    }

    @Override
    void showError(String message) {
        AkMultiAccountMgrActivity.showChangePasswordError(activity, message);
    }
}
