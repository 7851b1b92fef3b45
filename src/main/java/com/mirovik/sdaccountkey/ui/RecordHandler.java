package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/** The record screen's messages: 1 the list is loaded, 5 the query failed (arg2: code), 7 a kick was sent (arg1: row). */
final class RecordHandler extends Handler {
    final AkLoginRecordActivity activity;

    RecordHandler(AkLoginRecordActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.adapter.notifyDataSetChanged();
        switch (msg.what) {
        case 5:
            Toast.makeText(activity.context, "登录记录查询失败(" + msg.arg2 + ")", Toast.LENGTH_SHORT).show();
            break;
        case 7: {
            LoginRecord record = (LoginRecord) activity.records.get(msg.arg1);
            new AlertDialog.Builder(activity.context).setMessage("已执行下线命令，账号" + record.account + "将于1分钟内被"
                    + record.appName + "服务器踢下线。").setPositiveButton("确定", null).create().show();
            break;
        }
        }
    }
}
