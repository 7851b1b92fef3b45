package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.view.View;

/** The refuse button: answers the pushed log-in with a refusal (retryLogin). */
final class ConnectClickListener implements View.OnClickListener {
    final PushSlideSndaAccountLogin screen;

    ConnectClickListener(PushSlideSndaAccountLogin screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.retryLogin();
    }
}
