package com.mirovik.sdaccountkey.ui;

import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.data.AppSettings;

/** The receive row: turns receiving messages off while it is on (the settings' state "0"), else on. */
final class MsgSettingSoundListener implements View.OnClickListener {
    final AkMsgSetting setting;

    MsgSettingSoundListener(AkMsgSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        AppSettings settings = AkApplication.msgManager.getAppSettings();
        boolean receiving = settings == null || settings.state.equals("0");
        AkMsgSetting.switchMsgReceive(setting, setting.context, !receiving);
    }
}
