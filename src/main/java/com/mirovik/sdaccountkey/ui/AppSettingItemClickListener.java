package com.mirovik.sdaccountkey.ui;

import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.api.account.MsgCenterApi;
import com.mirovik.sdaccountkey.data.model.MessageBundle;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * A sender of the block settings tapped: a blocked one is received again, else blocked (moved between the settings'
 * AppBlack and AppWhite), and the lists are sent to the server; the screen gets message 2 ("0") or -1. While the
 * settings are not loaded, the tap only asks for them.
 */
class AppSettingItemClickListener implements AdapterView.OnItemClickListener, JsonObjectCallback {
    final BaseActivity activity;

    AppSettingItemClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    /** The settings' maps of the blocked and the received ones. */
    HashMap[] listsOf(MessageBundle settings) {
        return new HashMap[]{settings.getTags(), settings.getExtras()};
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MessageBundle settings = AkApplication.msgManager.getBlackAndWhiteConfig();
        if (settings == null) {
            activity.showErrorDialog(activity, "请先获取消息设置");
            return;
        }
        HashMap[] lists = listsOf(settings);
        Integer key = Integer.valueOf((int) id);
        Object name = parent.getAdapter().getItem(position);
        if (lists[0].containsKey(key)) {
            lists[0].remove(key);
            lists[1].put(key, name);
        } else {
            lists[1].remove(key);
            lists[0].put(key, name);
        }
        activity.showDialogLoading("正在设置...");
        new MsgCenterApi(activity).setRollSettings(settings, this);
    }

    @Override
    public void onJsonObjectResult(int code, String message, JSONObject json) {
        activity.handler.obtainMessage(code, message).sendToTarget();
    }
}
