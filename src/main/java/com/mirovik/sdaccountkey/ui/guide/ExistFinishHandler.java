package com.mirovik.sdaccountkey.ui.guide;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mirovik.sdaccountkey.core.Preferences;

/**
 * The account update check's reply: on success the flag "ak_account_update" is kept (later taps skip the check)
 * and the main screen opens; otherwise the user stays and sees the server's message.
 */
final class ExistFinishHandler extends Handler {
    final TXZLoadGuideExistFinishAcitivity activity;

    ExistFinishHandler(TXZLoadGuideExistFinishAcitivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.hideProgressDialog();
        if (msg.arg1 == 0) {
            Preferences.putBoolean("ak_account_update", true);
            activity.enterMainScreen();
        } else {
            String text = (String) msg.obj;
            activity.showOneBtnDialog("提示", text != null && text.length() > 0 ? text : "初始化失败[" + msg.arg1 + "]");
        }
    }
}
