/*
 * Handles a dialog button by passing an empty string to TXZSetPrefixActivity.updatePrefix, so the
 * prefix is cleared rather than replaced. The button index is ignored.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.DialogInterface;

final class ClearPrefixListener
    implements android.content.DialogInterface.OnClickListener
{

    final TXZSetPrefixActivity activity;

    ClearPrefixListener(TXZSetPrefixActivity txzsetprefixactivity)
    {
        super();
        activity = txzsetprefixactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.updatePrefix("");
    }
}
