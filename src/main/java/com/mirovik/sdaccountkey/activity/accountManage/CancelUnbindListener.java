package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

/** "Don't unbind": the dialog closes. */
final class CancelUnbindListener implements View.OnClickListener {

    final AccountInfoActivity activity;

    CancelUnbindListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialogNow();
    }
}
