package com.mirovik.sdaccountkey.ui.accountManage;

import android.view.View;

/** Closes the bind limit dialog. */
final class LimitDialogOkListener implements View.OnClickListener {
    final TXZAccountBaseActivity activity;

    LimitDialogOkListener(TXZAccountBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideDialog();
    }
}
