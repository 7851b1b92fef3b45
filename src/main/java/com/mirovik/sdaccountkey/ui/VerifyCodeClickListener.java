package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/** The SMS-code dialog's buttons (ok 1: the code typed is checked; 0: cancel). */
final class VerifyCodeClickListener implements View.OnClickListener {
    final AkMultiAccountMgrActivity activity;
    final EditText code;
    final Context context;
    final int ok;
    final AlertDialog dialog;

    VerifyCodeClickListener(AkMultiAccountMgrActivity activity, EditText code, Context context, int ok, AlertDialog dialog) {
        this.activity = activity;
        this.code = code;
        this.context = context;
        this.ok = ok;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (ok == 0) {
            dialog.dismiss();
            AkMultiAccountMgrActivity.resetLoginStep(activity);
            return;
        }
        String value = code.getText().toString().trim();
        if (value.length() == 0) {
            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        activity.submitVerifyCode(value);
    }
}
