package com.mirovik.sdaccountkey.ui.accountManage;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

/** One second of the SMS code countdown (obj: the send button): the button is free again at 0. */
final class CountdownHandler extends Handler {
    final TXZAccountBaseActivity activity;

    CountdownHandler(TXZAccountBaseActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        Button button = (Button) msg.obj;
        if (activity.mScdMinute > 0) {
            button.setText("重新发送(" + activity.mScdMinute-- + ")");
        } else {
            activity.mEndTimer.cancel();
            activity.mEndTimer = null;
            button.setText("重新发送");
            button.setEnabled(true);
        }
    }
}
