/*
 * Slide switch handler that passes the inverted state to switchReceive, so switching on sends
 * false and switching off sends true.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import com.mirovik.sdaccountkey.ui.view.OnSlipChangedListener;

final class SettingSwitchListener implements OnSlipChangedListener
{

    final TXZMsgSetting activity;

    SettingSwitchListener(TXZMsgSetting txzmsgsetting)
    {
        activity = txzmsgsetting;
    }

    @Override
    public final void onSlipChanged(boolean flag)
    {
        activity.switchReceive(flag ^ true);
    }
}
