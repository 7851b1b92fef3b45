package com.mirovik.sdaccountkey.activity.accountManage;

import java.util.TimerTask;

/** A tick of the list animation, handed to the screen's handler. */
final class ItemAnimationTask extends TimerTask {

    final TXZAccountSecurityDetailsActivity activity;

    ItemAnimationTask(TXZAccountSecurityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(0);
    }
}
