package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/** The agreement page's messages: 1 the page did not load in time (the wait ends with a note). */
final class PrivaceHandler extends Handler {
    final AkPrivaceActivity activity;

    PrivaceHandler(AkPrivaceActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && !activity.pageLoaded) {
            if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
                activity.loadingDialog.dismiss();
            Toast.makeText(activity.context, "网络连接超时，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }
}
