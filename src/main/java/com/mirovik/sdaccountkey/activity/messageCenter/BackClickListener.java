package com.mirovik.sdaccountkey.activity.messageCenter;

import android.view.View;

/** Closes the message centre. */
final class BackClickListener implements View.OnClickListener {
    final MsgCenterActivity_ activity;

    BackClickListener(MsgCenterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
