package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * The lock screen's messages: 5 the accounts were queried (show them), 6 a switch is done (re-read the states),
 * 7 a request failed (obj: the message).
 */
final class BlockActivityHandler extends Handler {
    final AkBlockActivity activity;

    BlockActivityHandler(AkBlockActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 5:
            AkBlockActivity.dismissDialogAndRefresh(activity);
            activity.loadQueryInfo();
            break;
        case 6:
            AkBlockActivity.dismissDialogAndRefresh(activity);
            break;
        case 7:
            AkBlockActivity.dismissDialogAndRefresh(activity);
            Toast.makeText(activity.context, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
            break;
        }
    }
}
