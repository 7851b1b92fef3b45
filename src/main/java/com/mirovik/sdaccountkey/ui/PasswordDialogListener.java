package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mirovik.sdaccountkey.base.PreferenceUtil;

/**
 * The message centre's start password dialog: OK (1) with the kept "start_pwd" closes it and loads the messages,
 * a wrong one clears the input; cancel (0) closes it and loads nothing.
 */
final class PasswordDialogListener implements View.OnClickListener {
    final AkMsgCenter activity;
    final EditText input;
    final Context context;
    final int button;
    final AlertDialog dialog;

    PasswordDialogListener(AkMsgCenter activity, EditText input, Context context, int button, AlertDialog dialog) {
        this.activity = activity;
        this.input = input;
        this.context = context;
        this.button = button;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (button == 0) {
            dialog.dismiss();
        } else if (input.getText().toString().equals(PreferenceUtil.getString("start_pwd", null))) {
            dialog.dismiss();
            activity.startLoading();
        } else {
            Toast.makeText(context, "启动密码错误", Toast.LENGTH_SHORT).show();
            input.getText().clear();
        }
    }
}
