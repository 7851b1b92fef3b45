package com.mirovik.sdaccountkey.ui.accountManage;

import android.view.View;

/** The user declines the bind. */
final class ConfirmBindCancelListener implements View.OnClickListener {
    final TXZAccountBaseActivity activity;

    ConfirmBindCancelListener(TXZAccountBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideDialog();
    }
}
