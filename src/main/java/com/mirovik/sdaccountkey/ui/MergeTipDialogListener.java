package com.mirovik.sdaccountkey.ui;

import android.content.DialogInterface;

import android.widget.CheckBox;

import com.mirovik.sdaccountkey.base.PreferenceUtil;

/** The bind tip is read ("ak_merge_tip" keeps "do not remind again"); the sign-in starts. */
final class MergeTipDialogListener implements DialogInterface.OnClickListener {
    final AkMultiAccountMgrActivity activity;
    final CheckBox noPrompt;

    MergeTipDialogListener(AkMultiAccountMgrActivity activity, CheckBox noPrompt) {
        this.activity = activity;
        this.noPrompt = noPrompt;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (noPrompt.isChecked())
            PreferenceUtil.putBoolean("ak_merge_tip", true);
        activity.launchWoauiLogin();
    }
}
