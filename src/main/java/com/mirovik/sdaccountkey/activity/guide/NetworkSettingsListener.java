/*
 * Settings button of the no-network dialog: it dismisses the dialog and opens the system wireless
 * settings through startActivityForResult with request code 0 on the first screen, so that
 * activity receives a result when the user returns.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.DialogInterface;
import android.content.Intent;

final class NetworkSettingsListener
    implements android.content.DialogInterface.OnClickListener
{

    NetworkSettingsListener(FirstPrivacyClickListener firstprivacyclicklistener)
    {
        parent = firstprivacyclicklistener;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
        parent.activity.startActivityForResult(new Intent("android.settings.WIRELESS_SETTINGS"), 0);
    }

    final FirstPrivacyClickListener parent;
}
