package com.mirovik.sdaccountkey.ui;

import android.view.View;
import android.widget.Toast;

import com.mirovik.sdaccountkey.base.PreferenceUtil;

/** The start password settings' reset row: the start password is removed; the app opens without asking one. */
final class StartPwdResetListener implements View.OnClickListener {
    final AkSetStartPwdActivity activity;

    StartPwdResetListener(AkSetStartPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PreferenceUtil.remove("start_pwd");
        Toast.makeText(activity.context, "启动密码已清除", Toast.LENGTH_SHORT).show();
    }
}
