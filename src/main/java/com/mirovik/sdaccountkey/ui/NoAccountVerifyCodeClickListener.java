package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/** The no-account screen's SMS-code dialog buttons. */
final class NoAccountVerifyCodeClickListener extends AkDialogButtonListener {
    final AkNoAccountActivity activity;

    NoAccountVerifyCodeClickListener(AkNoAccountActivity activity, EditText code, Context context, int ok, AlertDialog dialog) {
        super(code, context, ok, dialog);
        this.activity = activity;
    }

    @Override
    void clearState() {
        AkNoAccountActivity.clearState(activity);
    }

    @Override
    void submit(String value) {
        activity.submitVerifyCode(value);
    }
}
