package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.mirovik.sdaccountkey.base.PreferenceUtil;

/**
 * The Ak splash's steps on the main thread (arg1 the reply's code, obj its message): 0 the start goes on, 20 the
 * account update check (success is kept as "ak_account_update" and the splash goes on), 21 the query of the phone's
 * pass accounts (the account page follows). A failed reply is shown and the splash stops there.
 */
final class SplashMessageHandler extends Handler {
    final AkSplashActivity activity;

    SplashMessageHandler(AkSplashActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.exiting) {
            return;
        }
        if (msg.arg1 != 0) {
            AkSplashActivity.markSplashDone(activity);
            String text = (String) msg.obj;
            Toast.makeText(activity, text != null && text.length() > 0 ? text : "初始化失败[" + msg.arg1 + "]",
                    Toast.LENGTH_LONG).show();
        } else if (msg.what == 0) {
            AkSplashActivity.continueStartup(activity);
        } else if (msg.what == 20) {
            PreferenceUtil.putBoolean("ak_account_update", true);
            activity.checkAccountUpdate();
        } else if (msg.what == 21) {
            AkSplashActivity.openAccountPage(activity);
        }
    }
}
