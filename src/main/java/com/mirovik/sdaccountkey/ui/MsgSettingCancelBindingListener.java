package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.login.LoginStateManager;

/** The cancel-binding row: as the settings tab's log-out, the app leaves the user and the first screen opens. */
final class MsgSettingCancelBindingListener implements View.OnClickListener {
    final AkMsgSetting setting;

    MsgSettingCancelBindingListener(AkMsgSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        LoginStateManager.getInstance(setting).setLoggedIn(false);
        setting.startActivity(new Intent(setting, AkFirstActivity.class));
        setting.finish();
    }
}
