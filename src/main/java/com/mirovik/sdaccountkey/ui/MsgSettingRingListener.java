package com.mirovik.sdaccountkey.ui;

/** The message settings' row "ring on a message" (msg_set_ring). */
final class MsgSettingRingListener extends MsgSettingToggleListener {
    MsgSettingRingListener(AkMsgSetting setting) {
        super(setting, "msg_set_ring");
    }
}
