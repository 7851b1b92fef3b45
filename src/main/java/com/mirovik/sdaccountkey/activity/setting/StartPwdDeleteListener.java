package com.mirovik.sdaccountkey.activity.setting;

import android.content.DialogInterface;
import android.widget.Toast;

import com.mirovik.sdaccountkey.core.SettingsStore;

/** Confirms deleting the start password (the stored gesture pattern) and closes the screen. */
final class StartPwdDeleteListener implements DialogInterface.OnClickListener {
    final TXZSetStartPwdActivity activity;

    StartPwdDeleteListener(TXZSetStartPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsStore.remove("gusturelock_key");
        Toast.makeText(activity, "删除软件启动密码成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
