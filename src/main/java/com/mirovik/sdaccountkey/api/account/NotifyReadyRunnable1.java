/*
 * When run, reports code 1 with an empty message to the callback. It does nothing if no callback
 * was given.
 */
package com.mirovik.sdaccountkey.api.account;

import com.mirovik.sdaccountkey.http.ResultCallback;

final class NotifyReadyRunnable1 implements Runnable {
    final MsgCenterApi owner;
    final ResultCallback callback;

    NotifyReadyRunnable1(MsgCenterApi owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if(this.callback != null) {
            this.callback.onResult(1, "");
        }
    }
}
