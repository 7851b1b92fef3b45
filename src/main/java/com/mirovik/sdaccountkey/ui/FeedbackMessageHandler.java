package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/** The feedback was sent (message 10, arg1 0: thanks, the page closes) or not (a note; the text stays). */
final class FeedbackMessageHandler extends Handler {
    final Ak_FeedBack back;

    FeedbackMessageHandler(Ak_FeedBack back) {
        super(Looper.getMainLooper());
        this.back = back;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 10)
            return;
        Toast.makeText(back, msg.arg1 == 0 ? "感谢您的反馈" : "反馈发送失败，请稍后再试", Toast.LENGTH_SHORT).show();
        if (msg.arg1 == 0)
            back.finish();
    }
}
