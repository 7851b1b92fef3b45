package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * The Ak account screens' SMS-code dialog buttons (ok 1: the code typed is checked and submitted; 0: cancel, the
 * screen's sign-in state is cleared). The static-password dialog's buttons build on it.
 */
abstract class AkDialogButtonListener implements View.OnClickListener {
    final EditText input;
    final Context context;
    final int ok;
    final AlertDialog dialog;

    AkDialogButtonListener(EditText input, Context context, int ok, AlertDialog dialog) {
        this.input = input;
        this.context = context;
        this.ok = ok;
        this.dialog = dialog;
    }

    /** Cancel: the screen's sign-in state is cleared. */
    abstract void clearState();

    /** The checked entry is used. */
    abstract void submit(String value);

    /** The entry to submit, or null (and told) when it is empty. */
    String entry() {
        String value = input.getText().toString().trim();
        if (value.length() == 0) {
            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
            return null;
        }
        return value;
    }

    @Override
    public void onClick(View v) {
        if (ok == 0) {
            dialog.dismiss();
            clearState();
            return;
        }
        String value = entry();
        if (value == null)
            return;
        dialog.dismiss();
        submit(value);
    }
}
