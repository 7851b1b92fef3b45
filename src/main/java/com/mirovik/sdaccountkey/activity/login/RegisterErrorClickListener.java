package com.mirovik.sdaccountkey.activity.login;

import android.content.DialogInterface;

/** Closes the failed log-in's alert and clears the code for another try. */
final class RegisterErrorClickListener implements DialogInterface.OnClickListener {
    final TXZWoaPhoneRegisterActivity activity;

    RegisterErrorClickListener(TXZWoaPhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.codeInput.getEditableText().clear();
    }
}
