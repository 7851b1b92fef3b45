package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.view.View;

/** The block row: opens the block settings (by sender, by type). */
final class MsgSettingBlockListener implements View.OnClickListener {
    final AkMsgSetting setting;

    MsgSettingBlockListener(AkMsgSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        setting.startActivity(new Intent(setting, AkMsgSettingBlockActivity.class));
    }
}
