package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.view.View;

import com.mirovik.sdaccountkey.keymanage.KeyManager;
import com.mirovik.sdaccountkey.keymanage.keys.PushLoginKey;

/** The log-in notice row: switches the log-in notice key on while it is off, else off. */
final class MsgSettingPushLoginListener implements View.OnClickListener {
    final AkMsgSetting setting;

    MsgSettingPushLoginListener(AkMsgSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        PushLoginKey key = KeyManager.getInstance((Context) null).getKey("pushlogin_key_pref");
        AkMsgSetting.switchKey(setting, "pushlogin_key_pref", key.isDisabled());
    }
}
