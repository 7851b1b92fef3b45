/*
 * Dialog button handler for the message center that either follows a prepared intent or only
 * closes the dialog.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.DialogInterface;
import android.content.Intent;

final class ConfirmIntentListener implements android.content.DialogInterface.OnClickListener
{

    final Intent intent;
    final TXZMsgCenterActivity activity;

    ConfirmIntentListener(TXZMsgCenterActivity txzmsgcenteractivity, Intent intent)
    {
        activity = txzmsgcenteractivity;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // With an intent, the activity is started and the dialog is not dismissed here. With null,
        // the dialog is only dismissed, so passing null makes the button a plain close.
        if(intent != null)
        {
            activity.startActivity(intent);
            return;
        } else
        {
            dialoginterface.dismiss();
            return;
        }
    }
}
