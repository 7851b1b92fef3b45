package com.mirovik.sdaccountkey.ui.accountManage;

import android.view.View;

/** Closes the static password dialog. */
final class ModifyPasswordCancelListener implements View.OnClickListener {
    final TXZAccountBaseActivity activity;

    ModifyPasswordCancelListener(TXZAccountBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideDialog();
    }
}
