/*
 * Dialog button handler that dismisses the detail activity's confirmDialog field. The
 * DialogInterface and button index it receives are not used.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.DialogInterface;

final class DismissDialogListener implements android.content.DialogInterface.OnClickListener
{

    final TXZMsgDetailActivity activity;

    DismissDialogListener(TXZMsgDetailActivity txzmsgdetailactivity)
    {
        activity = txzmsgdetailactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.confirmDialog.dismiss();
    }
}
