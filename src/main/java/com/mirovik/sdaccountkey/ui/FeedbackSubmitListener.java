package com.mirovik.sdaccountkey.ui;

import android.view.View;
import android.widget.Toast;

/** The feedback page's submit: a text that is not empty is sent. */
final class FeedbackSubmitListener implements View.OnClickListener {
    final Ak_FeedBack back;

    FeedbackSubmitListener(Ak_FeedBack back) {
        this.back = back;
    }

    @Override
    public void onClick(View v) {
        String text = back.feedbackInput.getText().toString().trim();
        if (text.length() == 0) {
            Toast.makeText(back, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Ak_FeedBack.sendFeedback(back, text);
    }
}
