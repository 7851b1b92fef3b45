package com.mirovik.sdaccountkey.ui;

import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.api.account.MsgCenterApi;
import com.mirovik.sdaccountkey.data.model.MessageBundle;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

import java.util.Map;

/**
 * The message list page's "add by id": sender 1 is received (moved to the settings' AppWhite) and the lists are sent
 * (message 1; MsgListAddNewestListener adds every named sender, message 101).
 */
class MsgListAddByIdListener implements View.OnClickListener, JsonObjectCallback {
    final AkMsgListActivity activity;
    final int done;

    MsgListAddByIdListener(AkMsgListActivity activity) {
        this(activity, 1);
    }

    MsgListAddByIdListener(AkMsgListActivity activity, int done) {
        this.activity = activity;
        this.done = done;
    }

    /** The senders to receive: id to name. */
    Map senders() {
        return java.util.Collections.singletonMap("1", AkApplication.msgManager.getSourceName("1"));
    }

    @Override
    public void onClick(View v) {
        MessageBundle settings = AkApplication.msgManager.getBlackAndWhiteConfig();
        if (settings == null) {
            activity.showErrorDialog(activity, "请先获取消息设置");
            return;
        }
        for (Object e : senders().entrySet()) {
            Integer id = Integer.valueOf(((Map.Entry) e).getKey().toString());
            settings.getTags().remove(id);
            settings.getExtras().put(id, ((Map.Entry) e).getValue());
        }
        activity.showDialogLoading("正在设置...");
        new MsgCenterApi(activity).setRollSettings(settings, this);
    }

    @Override
    public void onJsonObjectResult(int code, String message, JSONObject json) {
        activity.handler.obtainMessage(code == 2 ? done : -1, message).sendToTarget();
    }
}
