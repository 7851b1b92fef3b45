/*
 * Hides the activity's dialog when clicked. It reaches the activity through the MessageHandler it
 * was built with, not through its own reference.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final MessageHandler handler;

    DialogDismissListener(MessageHandler messagehandler)
    {
        super();
        handler = messagehandler;
    }

    @Override
    public final void onClick(View view)
    {
        handler.activity.hideDialog();
    }
}
