package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The receive switch was set on the server (message 0) or not (-1 with the server's message). */
final class MsgReceiveSwitchCallback implements JsonObjectCallback {
    final AkMsgSetting setting;
    final boolean enable;

    MsgReceiveSwitchCallback(AkMsgSetting setting, boolean enable) {
        this.setting = setting;
        this.enable = enable;
    }

    @Override
    public void onJsonObjectResult(int code, String message, JSONObject json) {
        setting.handler.obtainMessage(code == 0 ? 0 : -1, message).sendToTarget();
    }
}
