/*
 * Handles a dialog button on the security-card screen. It starts a background clear of the stored
 * password-login data, cancels the dialog, and posts message 20 with arg1 0 to the activity's
 * handler. That is the status EcardLoginHandler answers by finishing the activity.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;

final class EcardClearDialogListener implements
        android.content.DialogInterface.OnClickListener {
    private final Context context;
    final TXZEcardLoginActivity activity;

    EcardClearDialogListener(final TXZEcardLoginActivity activity, final Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The clear runs on its own thread and is not awaited, so the activity can finish before
        // the data is gone.
        new Thread(new EcardClearLoginDataTask(this, context)).start();
        dialog.cancel();
        Message msg = activity.handler.obtainMessage(20);
        msg.arg1 = 0;
        activity.handler.sendMessage(msg);
    }
}
