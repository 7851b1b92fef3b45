package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/** The existing-account screen's SMS-code dialog buttons. */
final class VerifyCodeButtonListener extends AkDialogButtonListener {
    final AkExistAccountActivity activity;

    VerifyCodeButtonListener(AkExistAccountActivity activity, EditText code, Context context, int ok, AlertDialog dialog) {
        super(code, context, ok, dialog);
        this.activity = activity;
    }

    @Override
    void clearState() {
        AkExistAccountActivity.clearBindState(activity);
    }

    @Override
    void submit(String value) {
        activity.submitVerifyCode(value);
    }
}
