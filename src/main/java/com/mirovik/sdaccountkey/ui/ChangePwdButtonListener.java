package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.CallBack;

/** The static-password dialog's buttons (ok 1: both entries alike and not empty, the account's password is changed; 0: cancel). */
final class ChangePwdButtonListener implements View.OnClickListener {
    final AkExistAccountActivity activity;
    final EditText password;
    final EditText confirm;
    final Context context;
    final int ok;
    final AlertDialog dialog;

    ChangePwdButtonListener(AkExistAccountActivity activity, EditText password, EditText confirm, Context context, int ok, AlertDialog dialog) {
        this.activity = activity;
        this.password = password;
        this.confirm = confirm;
        this.context = context;
        this.ok = ok;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (ok == 0) {
            dialog.dismiss();
            AkExistAccountActivity.clearBindState(activity);
            return;
        }
        String value = password.getText().toString();
        if (value.length() == 0 || !value.equals(confirm.getText().toString())) {
            Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        OpenAPI.changePassword(new CallBack() {
            @Override
            public void callBack(int code, String message) {
                if (code == 0)
                    Toast.makeText(context, "密码修改成功", Toast.LENGTH_SHORT).show();
                else
                    AkExistAccountActivity.showChangePwdError(activity, message);
            }
        }, activity.accountName, value, context, "");
    }
}
