package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/** The phone's pass accounts are known (kept under "ak_query_info_stub"): message 21 to the Ak splash's handler. */
final class SplashAccountQueryCallback implements ListCallback {
    final AkSplashActivity activity;

    SplashAccountQueryCallback(AkSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onListResult(int returnCode, String returnMessage, List list) {
        activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(21, returnCode, 0, returnMessage));
    }
}
