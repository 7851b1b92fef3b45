package com.mirovik.sdaccountkey.ui.accountManage;

import android.view.View;
import android.widget.CheckBox;

import com.mirovik.sdaccountkey.core.Preferences;

/** Closes the bind tip (not shown again when "下次不再提醒" is ticked) and carries on with the bind. */
final class BindTipOkListener implements View.OnClickListener {
    final TXZAccountBaseActivity activity;
    final CheckBox noRemindBox;
    final BindInfo bindInfo;

    BindTipOkListener(TXZAccountBaseActivity activity, CheckBox noRemindBox, BindInfo bindInfo) {
        this.activity = activity;
        this.noRemindBox = noRemindBox;
        this.bindInfo = bindInfo;
    }

    @Override
    public final void onClick(View v) {
        activity.hideDialog();
        if (noRemindBox.isChecked()) {
            Preferences.putBoolean("txz_bind_tip_no_remind", true);
        }
        bindInfo.startBind();
    }
}
