package com.mirovik.sdaccountkey.activity.gask;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/** Hides the game hint when BackgroundTaskThread's wait is over. */
final class BackgroundResultHandler extends Handler {
    final GaskMainActivity activity;

    BackgroundResultHandler(GaskMainActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1 && activity.hintLayout.isShown()) {
            activity.hintLayout.setVisibility(View.GONE);
        }
    }
}
