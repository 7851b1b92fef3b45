package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

/** Closes the dialog. */
final class BindLimitListener implements View.OnClickListener {

    final TXZAccountBaseActivity activity;

    BindLimitListener(TXZAccountBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialog();
    }
}
