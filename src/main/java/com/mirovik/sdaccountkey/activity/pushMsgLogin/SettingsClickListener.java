package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

final class SettingsClickListener implements DialogInterface.OnClickListener {

    final TXZKeyLoginActivity activity;

    SettingsClickListener(final TXZKeyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        //api10以上打开系统设置
        if (Build.VERSION.SDK_INT > 10) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));//打开Settings Panel
        } else {
            activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));//打开无线和网络界面
        }
    }
}
