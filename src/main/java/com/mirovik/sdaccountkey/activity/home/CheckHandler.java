package com.mirovik.sdaccountkey.activity.home;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Advances the check's progress wheel on the main thread, one tick per message of ProgressThread. */
final class CheckHandler extends Handler {
    final HomeAccountNewFragment fragment;

    CheckHandler(HomeAccountNewFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.updateProgress();
    }
}
