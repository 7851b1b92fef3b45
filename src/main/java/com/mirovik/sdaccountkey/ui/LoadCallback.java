package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/** The bound accounts were queried for the one-password page (message 3: arg1 the code, obj the message). */
final class LoadCallback implements ListCallback {
    final AkGlobalChangePwdActivity activity;

    LoadCallback(AkGlobalChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListResult(int code, String message, List list) {
        activity.handler.obtainMessage(3, code, 0, message).sendToTarget();
    }
}
