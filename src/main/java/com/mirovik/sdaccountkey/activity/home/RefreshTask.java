package com.mirovik.sdaccountkey.activity.home;

import java.util.TimerTask;

/** The dynamic password page's tick (every 100 ms): the page updates on the main thread. */
final class RefreshTask extends TimerTask {
    final DynamicPasswordFragment fragment;

    RefreshTask(DynamicPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.uiHandler.sendEmptyMessage(0);
    }
}
