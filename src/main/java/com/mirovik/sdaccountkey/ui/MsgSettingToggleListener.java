package com.mirovik.sdaccountkey.ui;

import android.view.View;

import com.mirovik.sdaccountkey.base.PreferenceUtil;

/** A reminder row of the message settings: flips its setting (on while none is kept) and redraws the switches. */
class MsgSettingToggleListener implements View.OnClickListener {
    final AkMsgSetting setting;
    final String key;

    MsgSettingToggleListener(AkMsgSetting setting, String key) {
        this.setting = setting;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        PreferenceUtil.putBoolean(key, !PreferenceUtil.getBoolean(key, true));
        setting.refreshSwitches();
    }
}
