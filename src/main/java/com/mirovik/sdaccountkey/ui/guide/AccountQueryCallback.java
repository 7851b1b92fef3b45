package com.mirovik.sdaccountkey.ui.guide;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/** The phone's pass accounts are known (kept under "ak_query_info_stub"): message 21 to the splash's handler. */
final class AccountQueryCallback implements ListCallback {
    final AkSplashActivity activity;

    AccountQueryCallback(AkSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onListResult(int returnCode, String returnMessage, List list) {
        activity.handler.sendMessage(activity.handler.obtainMessage(21, returnCode, 0, returnMessage));
    }
}
