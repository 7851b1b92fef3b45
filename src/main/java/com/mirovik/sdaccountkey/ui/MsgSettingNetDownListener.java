package com.mirovik.sdaccountkey.ui;

/** The message settings' row "notice when the network is down" (msg_setting_isnetdown). */
final class MsgSettingNetDownListener extends MsgSettingToggleListener {
    MsgSettingNetDownListener(AkMsgSetting setting) {
        super(setting, "msg_setting_isnetdown");
    }
}
