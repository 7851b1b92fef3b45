package com.mirovik.sdaccountkey.ui.accountManage;

import android.view.View;

/** The user confirms the bind. */
final class ConfirmBindOkListener implements View.OnClickListener {
    final TXZAccountBaseActivity activity;
    final BindInfo bindInfo;

    ConfirmBindOkListener(TXZAccountBaseActivity activity, BindInfo bindInfo) {
        this.activity = activity;
        this.bindInfo = bindInfo;
    }

    @Override
    public final void onClick(View v) {
        activity.hideDialog();
        bindInfo.startBind();
    }
}
