package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class ShieldToggleClickListener implements android.view.View.OnClickListener
{

    final TXZMsgSetting activity;

    ShieldToggleClickListener(TXZMsgSetting txzmsgsetting)
    {
        activity = txzmsgsetting;
    }

    @Override
    public final void onClick(View view)
    {
        Context context = activity.context;
        // Reads the stored shield (default false) and requests its opposite: receiving is enabled
        // exactly when it was shielded. The logged value is the one from before the toggle.
        boolean shielded = GlobalSettings.getBoolean("pri_msg_shield", false);
        Log.d(TXZMsgSetting.TAG, (new StringBuilder("newValue[")).append(shielded).append("]").toString());
        activity.switchPrivateMsg(shielded);
    }
}
