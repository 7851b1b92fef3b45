/*
 * Dialog button handler for TXZSetPrefixActivity that only dismisses the dialog it was pressed in.
 * The prefix and the activity are left unchanged.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.DialogInterface;

final class DismissDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final TXZSetPrefixActivity activity;

    DismissDialogListener(TXZSetPrefixActivity txzsetprefixactivity)
    {
        super();
        activity = txzsetprefixactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
