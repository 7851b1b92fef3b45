package com.mirovik.sdaccountkey.activity;

import android.content.Intent;

import com.mirovik.sdaccountkey.activity.setting.TXZFeedBack_;

/** Opens the feedback page the web page asked for. */
final class OpenFeedbackRunnable implements Runnable {
    final BaseWebviewActivity activity;

    OpenFeedbackRunnable(BaseWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, TXZFeedBack_.class));
    }
}
