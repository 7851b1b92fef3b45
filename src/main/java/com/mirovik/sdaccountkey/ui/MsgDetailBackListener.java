package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The message detail's back button closes it. */
final class MsgDetailBackListener implements View.OnClickListener {
    final AkMsgDetail activity;

    MsgDetailBackListener(AkMsgDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
