package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.CallBack;

/** The static-password dialog's buttons (ok 1: both entries alike and not empty, the account's password is changed; 0: cancel). */
abstract class AkChangePasswordListener extends AkDialogButtonListener {
    final EditText confirm;

    AkChangePasswordListener(EditText password, EditText confirm, Context context, int ok, AlertDialog dialog) {
        super(password, context, ok, dialog);
        this.confirm = confirm;
    }

    /** The account whose password is changed. */
    abstract String account();

    /** The change failed: the screen shows the message. */
    abstract void showError(String message);

    @Override
    String entry() {
        String value = input.getText().toString();
        if (value.length() == 0 || !value.equals(confirm.getText().toString())) {
            Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return null;
        }
        return value;
    }

    @Override
    void submit(String value) {
        OpenAPI.changePassword(new CallBack() {
            @Override
            public void callBack(int code, String message) {
                if (code == 0)
                    Toast.makeText(context, "密码修改成功", Toast.LENGTH_SHORT).show();
                else
                    showError(message);
            }
        }, account(), value, context, "");
    }
}
