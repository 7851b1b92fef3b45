package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The message centre's mark button opens the message actions. */
final class MarkReadClickListener implements View.OnClickListener {
    final AkMsgCenter activity;

    MarkReadClickListener(AkMsgCenter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showActionMenu();
    }
}
