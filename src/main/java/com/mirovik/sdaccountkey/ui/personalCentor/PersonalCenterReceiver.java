/*
 * Broadcast receiver that refreshes the new-message badge of TXZPersonalCenterActivity on every
 * broadcast it gets, without examining the intent's action or extras.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PersonalCenterReceiver
        extends BroadcastReceiver
{
    final TXZPersonalCenterActivity activity;

    PersonalCenterReceiver(TXZPersonalCenterActivity paramTXZPersonalCenterActivity)
    {
        this.activity = paramTXZPersonalCenterActivity;
    }

    @Override
    public final void onReceive(Context paramContext, Intent paramIntent)
    {
        this.activity.refreshNewMsgBadge();
    }
}
