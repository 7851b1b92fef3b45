/*
 * Confirm button for the shield dialog. It applies the opposite of the captured flag through
 * setReceiveEnabled, so true turns receiving off, then hides the dialog.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.Context;
import android.view.View;

final class ShieldConfirmListener implements android.view.View.OnClickListener
{

    final TXZMsgSetting activity;
    final boolean enabled;

    ShieldConfirmListener(TXZMsgSetting txzmsgsetting, boolean flag)
    {
        activity = txzmsgsetting;
        enabled = flag;
    }

    @Override
    public final void onClick(View view)
    {
        Context context = activity.context;
        activity.setReceiveEnabled(enabled ^ true);
        activity.hideDialog();
    }
}
