/*
 * Runs TXZExistAccountActivity.access$4000 after phone verification, but only when both flags
 * passed to onConfirm are true; any other combination does nothing.
 */
package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.ui.phoneverify.ConfirmCallback;

final class ExistConfirmCallback
    implements ConfirmCallback
{

    ExistConfirmCallback(ExistLogoutClickListener existlogoutclicklistener)
    {
        parent = existlogoutclicklistener;
    }

    public final void onConfirm(boolean flag, boolean flag1)
    {
        if (flag && flag1)
            TXZExistAccountActivity.access$4000(parent.activity);
    }

    final ExistLogoutClickListener parent;
}
