/*
 * Opens the block-list screen, TXZMsgSettingBlockActivity, on tap, building the intent from the
 * settings activity's context field and starting it from that activity.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.Intent;
import android.view.View;

final class BlockListOpenListener implements android.view.View.OnClickListener
{

    final TXZMsgSetting activity;

    BlockListOpenListener(TXZMsgSetting txzmsgsetting)
    {
        activity = txzmsgsetting;
    }

    @Override
    public final void onClick(View view)
    {
        Intent blockbuilder = new Intent(activity.context, TXZMsgSettingBlockActivity.class);
        activity.startActivity(blockbuilder);
    }
}
