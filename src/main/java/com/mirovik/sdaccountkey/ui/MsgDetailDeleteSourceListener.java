package com.mirovik.sdaccountkey.ui;

import android.view.View;

import com.mirovik.sdaccountkey.data.AccountKeyHelper;

/** Deletes all messages of the shown message's sender (message 10). */
final class MsgDetailDeleteSourceListener implements View.OnClickListener {
    final AkMsgDetail activity;

    MsgDetailDeleteSourceListener(AkMsgDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AccountKeyHelper.getInstance().deleteAppMessages(activity.message.getSendId(),
                new AkMsgResultCallback(activity, 10));
    }
}
