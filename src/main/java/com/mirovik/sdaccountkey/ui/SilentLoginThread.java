package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.service.AkConnectService;

/**
 * The one-key log-in page's silent log-in: the push link (which brings the log-in confirmations) is opened or woken;
 * then the page checks it every 5 seconds. retry: a check found it down.
 */
final class SilentLoginThread extends Thread {
    final AkPushLoginActivity activity;
    final boolean retry;

    SilentLoginThread(AkPushLoginActivity activity, boolean retry) {
        this.activity = activity;
        this.retry = retry;
    }

    @Override
    public void run() {
        AkConnectService service = AkConnectService.getInstance();
        if (service != null)
            service.ensureConnected();
        android.os.Handler handler = activity.handler;
        if (handler != null && !retry)
            handler.sendEmptyMessage(3);
    }
}
