/*
 * Negative button of the start-password dialog in TXZSetStartPwdActivity. It only dismisses the
 * dialog, so the stored password is kept. DeleteStartPwdListener is the path that removes it.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.DialogInterface;

final class StartPwdDismissListener
    implements android.content.DialogInterface.OnClickListener
{

    final TXZSetStartPwdActivity activity;

    StartPwdDismissListener(TXZSetStartPwdActivity txzsetstartpwdactivity)
    {
        super();
        activity = txzsetstartpwdactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
