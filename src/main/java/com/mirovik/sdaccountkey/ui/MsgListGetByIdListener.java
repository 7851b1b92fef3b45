package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The message list page's "get by id": shows the name the kept settings give sender 1 (message 1). */
final class MsgListGetByIdListener implements View.OnClickListener {
    final AkMsgListActivity activity;

    MsgListGetByIdListener(AkMsgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handler.obtainMessage(1, "1").sendToTarget();
    }
}
