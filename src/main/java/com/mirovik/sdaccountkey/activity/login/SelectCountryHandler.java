package com.mirovik.sdaccountkey.activity.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Scrolls the country list to a row (arg1) on the main thread. */
final class SelectCountryHandler extends Handler {
    final TXZSelectCountryActivity activity;

    SelectCountryHandler(TXZSelectCountryActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.listView.setSelection(msg.arg1);
    }
}
