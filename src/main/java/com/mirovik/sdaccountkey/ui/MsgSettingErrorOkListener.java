package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

/** The error dialog's OK closes it; the settings stay open. */
final class MsgSettingErrorOkListener implements DialogInterface.OnClickListener {
    final AkMsgSetting setting;

    MsgSettingErrorOkListener(AkMsgSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
