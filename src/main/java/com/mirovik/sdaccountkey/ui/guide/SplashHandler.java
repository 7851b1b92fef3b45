package com.mirovik.sdaccountkey.ui.guide;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mirovik.sdaccountkey.common.Preferences;

/**
 * The splash's replies on the main thread (arg1 the code, obj the message): 20 the account update check (success
 * is kept as "ak_account_update" and the splash goes on), 21 the query of the phone's pass accounts (the account
 * page follows).
 */
final class SplashHandler extends Handler {
    final AkSplashActivity activity;

    SplashHandler(AkSplashActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.exiting) {
            return;
        }
        if (msg.arg1 != 0) {
            String text = (String) msg.obj;
            activity.showOneBtnDialog("提示", text != null && text.length() > 0 ? text : "初始化失败[" + msg.arg1 + "]");
        } else if (msg.what == 20) {
            Preferences.putBoolean("ak_account_update", true);
            activity.goToNextPage();
        } else if (msg.what == 21) {
            AkSplashActivity.openAccountPage(activity);
        }
    }
}
