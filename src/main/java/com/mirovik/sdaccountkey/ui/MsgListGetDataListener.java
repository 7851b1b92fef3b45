package com.mirovik.sdaccountkey.ui;

import android.view.View;

import com.mirovik.sdaccountkey.data.AccountKeyHelper;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The message list page's "get data": loads the message settings from the server (message 1, else -1). */
class MsgListGetDataListener implements View.OnClickListener, JsonObjectCallback {
    final AkMsgListActivity activity;

    MsgListGetDataListener(AkMsgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialogLoading("正在获取...");
        AccountKeyHelper.getInstance().sendRequest(activity, this);
    }

    @Override
    public void onJsonObjectResult(int code, String message, JSONObject json) {
        activity.handler.obtainMessage(code == 0 ? 1 : -1, message).sendToTarget();
    }
}
