/*
 * Cancel button of the no-network dialog from FirstPrivacyClickListener: it only dismisses the
 * dialog, leaving the user on the first screen with the agreement already stored.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.DialogInterface;

final class NetworkDialogCancelListener
    implements android.content.DialogInterface.OnClickListener
{

    NetworkDialogCancelListener(FirstPrivacyClickListener firstprivacyclicklistener)
    {
        parent = firstprivacyclicklistener;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }

    final FirstPrivacyClickListener parent;
}
