package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** The one-password page's message 1 (obj the password): the page that sets it on every account opens. */
final class StaticPwdHandler extends Handler {
    final AkGlobalSetStaticPwdActivity activity;

    StaticPwdHandler(AkGlobalSetStaticPwdActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.startActivity(new Intent(activity.context, AkGlobalChangePwdActivity.class).putExtra("pwd", (String) msg.obj));
            activity.finish();
        }
    }
}
