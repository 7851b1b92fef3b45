package com.mirovik.sdaccountkey.activity.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.gusturelock.LockIntroActivity_;
import com.mirovik.sdaccountkey.core.SettingsStore;

/**
 * The buttons of the start password prompt. OK (mode 1) takes the six-digit start password; a match
 * unlocks, retires the old start password and opens the upgrade to a gesture pattern. Cancel
 * (mode 0) leaves the app.
 */
final class PwdDialogClickListener implements View.OnClickListener {
    final InputStartPwdActivity activity;
    final EditText pwdInput;
    final Context context;
    final int mode;
    final AlertDialog dialog;

    PwdDialogClickListener(InputStartPwdActivity activity, EditText pwdInput, Context context, int mode, AlertDialog dialog) {
        this.activity = activity;
        this.pwdInput = pwdInput;
        this.context = context;
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (mode == 1) {
            String startPwd = pwdInput.getEditableText().toString();
            if (startPwd.length() == 6) {
                if (startPwd.equals(SettingsStore.getString("start_pwd", "", context))) {
                    InputStartPwdActivity.markUnlocked();
                    dialog.cancel();
                    SettingsStore.remove("start_pwd");
                    activity.startActivity(new Intent(activity, LockIntroActivity_.class));
                    activity.finish();
                } else {
                    Toast.makeText(context, "密码不正确", Toast.LENGTH_SHORT).show();
                    pwdInput.getEditableText().clear();
                }
            } else {
                Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
                pwdInput.getEditableText().clear();
            }
        } else {
            dialog.cancel();
            AkApplication.exitApp(activity);
            activity.finish();
        }
    }
}
