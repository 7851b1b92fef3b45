package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/** The account manager's SMS-code dialog buttons. */
final class VerifyCodeClickListener extends AkDialogButtonListener {
    final AkMultiAccountMgrActivity activity;

    VerifyCodeClickListener(AkMultiAccountMgrActivity activity, EditText code, Context context, int ok, AlertDialog dialog) {
        super(code, context, ok, dialog);
        this.activity = activity;
    }

    @Override
    void clearState() {
        AkMultiAccountMgrActivity.resetLoginStep(activity);
    }

    @Override
    void submit(String value) {
        activity.submitVerifyCode(value);
    }
}
