package com.mirovik.sdaccountkey.ui.login;

import android.content.DialogInterface;

/** Closes a failed code's alert and clears the code for another try. */
final class RegisterErrorClickListener implements DialogInterface.OnClickListener {
    final TXZWoaVerifyCodeActivity activity;

    RegisterErrorClickListener(TXZWoaVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.codeInput.getEditableText().clear();
    }
}
