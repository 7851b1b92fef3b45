package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.view.SlidButton;

/** Sliding the button to the end confirms the account's log-in, once while the answer is on its way. */
final class SlidListener implements SlidButton.onSlipListener {
    final PushSlideSndaAccountLogin screen;

    SlidListener(PushSlideSndaAccountLogin screen) {
        this.screen = screen;
    }

    @Override
    public void open() {
        if (!screen.loading) {
            screen.loading = true;
            screen.showDialogLoading(screen.getString(R.string.loading_send));
            screen.confirmLogin(screen, screen.ticket, screen.sdid, true);
        }
    }
}
