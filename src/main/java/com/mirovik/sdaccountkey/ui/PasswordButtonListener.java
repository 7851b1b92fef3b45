package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mirovik.sdaccountkey.base.PreferenceUtil;

/**
 * The start password dialog's buttons: OK (1) opens the splash when the typed password is the kept "start_pwd",
 * else it clears the input; reset (0) clears the input.
 */
final class PasswordButtonListener implements View.OnClickListener {
    final AkFirstActivity activity;
    final EditText input;
    final Context context;
    final int button;
    final AlertDialog dialog;

    PasswordButtonListener(AkFirstActivity activity, EditText input, Context context, int button, AlertDialog dialog) {
        this.activity = activity;
        this.input = input;
        this.context = context;
        this.button = button;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (button == 1 && input.getText().toString().equals(PreferenceUtil.getString("start_pwd", null))) {
            dialog.dismiss();
            activity.startActivity(new Intent(context, AkSplashActivity.class));
            activity.finish();
        } else {
            if (button == 1)
                Toast.makeText(context, "启动密码错误", Toast.LENGTH_SHORT).show();
            input.getText().clear();
        }
    }
}
