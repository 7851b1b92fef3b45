package com.mirovik.sdaccountkey.activity.home;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Moves the countdown and, in a new 30-second step, shows the new password. */
final class PasswordHandler extends Handler {
    final DynamicPasswordFragment fragment;

    PasswordHandler(DynamicPasswordFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (fragment.getActivity() != null && DynamicPasswordFragment.dynamicKeyManager != null)
            fragment.refreshPassword(false);
    }
}
