/*
 * Reads the stored black/white setting and asks the settings activity to switch receiving to match
 * it.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

import com.mirovik.sdaccountkey.util.config.AppConfigManager;
import com.mirovik.sdaccountkey.data.model.MessageBundle;

final class ShieldStateClickListener implements android.view.View.OnClickListener
{

    final TXZMsgSetting activity;

    ShieldStateClickListener(TXZMsgSetting txzmsgsetting)
    {
        activity = txzmsgsetting;
    }

    @Override
    public final void onClick(View view)
    {
        MessageBundle messagebundle = AppConfigManager.getUserBlackWhite(activity);
        boolean receive;
        // No stored bundle, or a title of "0", means receive true. Any other title means false.
        if(messagebundle == null || messagebundle.getTitle().equals("0"))
            receive = true;
        else
            receive = false;
        activity.switchReceive(receive);
    }
}
