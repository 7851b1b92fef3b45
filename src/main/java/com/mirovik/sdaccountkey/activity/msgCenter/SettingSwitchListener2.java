/*
 * Slide switch handler that passes the switch state unchanged to setInvitePushEnabled, without
 * refreshing or confirming anything itself.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import com.mirovik.sdaccountkey.ui.view.OnSlipChangedListener;

final class SettingSwitchListener2 implements OnSlipChangedListener
{

    final TXZMsgSetting activity;

    SettingSwitchListener2(TXZMsgSetting txzmsgsetting)
    {
        activity = txzmsgsetting;
    }

    @Override
    public final void onSlipChanged(boolean flag)
    {
        activity.setInvitePushEnabled(flag);
    }
}
