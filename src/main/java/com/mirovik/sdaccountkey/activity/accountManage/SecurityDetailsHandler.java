package com.mirovik.sdaccountkey.activity.accountManage;

import android.os.Handler;
import android.os.Message;

/** Each tick of the list animation shows the next account, on the main thread. */
final class SecurityDetailsHandler extends Handler {

    final TXZAccountSecurityDetailsActivity activity;

    SecurityDetailsHandler(TXZAccountSecurityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.animateNextItem();
    }
}
