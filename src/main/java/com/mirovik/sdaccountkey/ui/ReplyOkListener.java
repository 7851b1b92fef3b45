package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.api.account.MsgCenterApi;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The reply dialog's OK: the typed text goes to the sender app as a private message; the result is shown. */
final class ReplyOkListener implements DialogInterface.OnClickListener, JsonObjectCallback, Runnable {
    final AkMsgBaseActivity activity;
    final EditText input;
    final int appId;
    private int code;

    ReplyOkListener(AkMsgBaseActivity activity, EditText input, int appId) {
        this.activity = activity;
        this.input = input;
        this.appId = appId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String text = input.getText().toString();
        String target = String.valueOf(appId);
        new MsgCenterApi(activity).pushMessage(target, AkApplication.msgManager.getSourceName(target), text, "", "", "", this);
    }

    @Override
    public void onJsonObjectResult(int code, String message, JSONObject json) {
        this.code = code;
        activity.runOnUiThread(this);
    }

    @Override
    public void run() {
        Toast.makeText(activity, code == 0 ? "回复成功" : "回复失败", Toast.LENGTH_SHORT).show();
    }
}
