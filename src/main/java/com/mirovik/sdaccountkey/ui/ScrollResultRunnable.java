package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** Scrolls the one-password page's list to its end, where the result stands. */
final class ScrollResultRunnable implements Runnable {
    final AkGlobalChangePwdActivity activity;

    ScrollResultRunnable(AkGlobalChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
