package com.mirovik.sdaccountkey.ui;

/** The message settings' row "vibrate on a message" (msg_setting_iszd). */
final class MsgSettingVibrateListener extends MsgSettingToggleListener {
    MsgSettingVibrateListener(AkMsgSetting setting) {
        super(setting, "msg_setting_iszd");
    }
}
