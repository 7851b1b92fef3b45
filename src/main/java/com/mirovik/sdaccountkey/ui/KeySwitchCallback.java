package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.keymanage.ManagedKey;

import org.json.JSONObject;

/** A key of the message settings was switched on the server (message 0) or not (-1 with the server's message). */
final class KeySwitchCallback implements JsonObjectCallback {
    final AkMsgSetting setting;
    final String keyName;
    final boolean enable;
    final ManagedKey key;

    KeySwitchCallback(AkMsgSetting setting, String keyName, boolean enable, ManagedKey key) {
        this.setting = setting;
        this.keyName = keyName;
        this.enable = enable;
        this.key = key;
    }

    @Override
    public void onJsonObjectResult(int code, String message, JSONObject json) {
        setting.handler.obtainMessage(code == 0 ? 0 : -1, message).sendToTarget();
    }
}
