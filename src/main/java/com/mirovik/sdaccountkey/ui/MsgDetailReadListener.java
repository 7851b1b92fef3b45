package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.data.MessageDao;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The server's answer to marking the shown message read: only a success keeps it read on the device. */
final class MsgDetailReadListener implements JsonObjectCallback {
    final AkMsgDetail activity;

    MsgDetailReadListener(AkMsgDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int code, String message, JSONObject json) {
        if (code == 0) {
            new MessageDao(activity).markRead(activity.message.getId());
        }
    }
}
