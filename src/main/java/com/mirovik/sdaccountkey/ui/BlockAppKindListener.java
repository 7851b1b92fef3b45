package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.view.View;

/** The block settings' sender row: opens the list of senders to block (BlockTimeListener: of message types). */
class BlockAppKindListener implements View.OnClickListener {
    final AkMsgSettingBlockActivity activity;
    final Class<?> list;

    BlockAppKindListener(AkMsgSettingBlockActivity activity) {
        this(activity, AkMsgSetting_AppSet.class);
    }

    BlockAppKindListener(AkMsgSettingBlockActivity activity, Class<?> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.context, list));
    }
}
