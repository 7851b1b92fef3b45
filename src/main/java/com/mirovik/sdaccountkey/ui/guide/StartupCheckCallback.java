package com.mirovik.sdaccountkey.ui.guide;

import com.mirovik.sdaccountkey.http.ResultCallback;

/** The start-up request's outcome is not used by the first screen; codes and messages are dropped. */
final class StartupCheckCallback implements ResultCallback {
    final TXZFirstActivity activity;

    StartupCheckCallback(TXZFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int returnCode, String returnMessage) {
    }
}
