package com.mirovik.sdaccountkey.ui.guide;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** The registration's outcome: the new account's phone finishes the guide; a failure shows the server's message. */
final class NoAccountHandler extends Handler {
    final TXZNoAccountActivity activity;

    NoAccountHandler(TXZNoAccountActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.arg1 == 0) {
            activity.startActivity(new Intent(activity, TXZLoadGuidNewFinishActivity.class));
            activity.finish();
        } else {
            String text = (String) msg.obj;
            activity.showOneBtnDialog("提示", text != null && text.length() > 0 ? text : "注册失败[" + msg.arg1 + "]");
        }
    }
}
