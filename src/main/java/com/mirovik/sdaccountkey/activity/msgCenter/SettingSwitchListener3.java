/*
 * Slide switch handler that stores the new state locally in GlobalSettings under msg_setting_iszd,
 * with no request sent and no screen update.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.Context;

import com.mirovik.sdaccountkey.ui.view.OnSlipChangedListener;
import com.mirovik.sdaccountkey.util.GlobalSettings;

final class SettingSwitchListener3
    implements OnSlipChangedListener
{

    final TXZMsgSetting activity;

    SettingSwitchListener3(TXZMsgSetting txzmsgsetting)
    {
        activity = txzmsgsetting;
    }

    @Override
    public final void onSlipChanged(boolean flag)
    {
        Context context = activity.context;
        // The builder yields the same fixed key on every call.
        GlobalSettings.putBoolean((new StringBuilder()).append("msg_setting_iszd").toString(), flag);
    }
}
