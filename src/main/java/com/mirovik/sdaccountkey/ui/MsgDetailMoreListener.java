package com.mirovik.sdaccountkey.ui;

import android.view.Gravity;
import android.view.View;

/** The message detail's more button shows the message actions at the bottom. */
final class MsgDetailMoreListener implements View.OnClickListener {
    final AkMsgDetail activity;

    MsgDetailMoreListener(AkMsgDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.menu.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
