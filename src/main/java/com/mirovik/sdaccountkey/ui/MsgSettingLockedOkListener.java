package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;
import android.content.Intent;

/** The locked-account dialog's OK: the settings close and the main tabs open (the intent the screen made). */
final class MsgSettingLockedOkListener implements DialogInterface.OnClickListener {
    final AkMsgSetting setting;
    final Intent intent;

    MsgSettingLockedOkListener(AkMsgSetting setting, Intent intent) {
        this.setting = setting;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        setting.startActivity(intent);
        setting.finish();
    }
}
