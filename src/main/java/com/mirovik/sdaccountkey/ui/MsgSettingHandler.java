package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A switch of the message settings answered: its progress closes; 0 redraws the switches, anything else goes to the
 * screen (-1 an error with the server's message).
 */
final class MsgSettingHandler extends Handler {
    final AkMsgSetting setting;

    MsgSettingHandler(AkMsgSetting setting) {
        super(Looper.getMainLooper());
        this.setting = setting;
    }

    @Override
    public void handleMessage(Message msg) {
        if (setting.progressDialog2 != null) {
            setting.progressDialog2.dismiss();
            AkMsgSetting.clearProgressDialog(setting);
        }
        if (msg.what == 0) {
            setting.refreshSwitches();
        } else {
            setting.handleMessage(msg.what, msg.obj);
        }
    }
}
