/*
 * Button handler for the one-button dialog raised by DeletePrefixHandler. It reaches the prefix
 * activity through the handler's activity field, hides the dialog immediately, then finishes the
 * activity.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.view.View;

final class DismissAndFinishListener
    implements android.view.View.OnClickListener
{

    final DeletePrefixHandler handler;

    DismissAndFinishListener(DeletePrefixHandler deleteprefixhandler)
    {
        super();
        handler = deleteprefixhandler;
    }

    @Override
    public final void onClick(View view)
    {
        handler.activity.hideDialogNow();
        handler.activity.finish();
    }
}
