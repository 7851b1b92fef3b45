/*
 * Settings button handler that first refreshes the switches from the activity and then hides the
 * dialog.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

final class ResetClickListener implements android.view.View.OnClickListener
{

    final TXZMsgSetting activity;

    ResetClickListener(TXZMsgSetting txzmsgsetting)
    {
        activity = txzmsgsetting;
    }

    @Override
    public final void onClick(View view)
    {
        activity.refreshSwitches();
        activity.hideDialog();
    }
}
