package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** The main tabs' messages: 1 a shine tick (the plug-in tab swaps between its normal and selected background). */
final class MainTabHandler extends Handler {
    final AkMainTabActivity activity;

    MainTabHandler(AkMainTabActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && activity.pluginTab != null) {
            activity.shineActive = !activity.shineActive;
            activity.pluginTab.setBackgroundDrawable(activity.shineActive ? activity.bgSelected : activity.bgNormal);
        }
    }
}
