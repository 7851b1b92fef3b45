package com.mirovik.sdaccountkey.activity.login;

import android.view.MotionEvent;
import android.view.View;

/** Touching the code field scrolls the form up, so the field stays above the keyboard. */
final class CodeInputTouchListener implements View.OnTouchListener {
    final TXZWoaPhoneRegisterActivity activity;

    CodeInputTouchListener(TXZWoaPhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.scrollView.post(new Runnable() {
            @Override
            public void run() {
                activity.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
        return false;
    }
}
