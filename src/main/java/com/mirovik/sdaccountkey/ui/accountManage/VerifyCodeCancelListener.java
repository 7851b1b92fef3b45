package com.mirovik.sdaccountkey.ui.accountManage;

import android.view.View;

/** Closes the SMS code dialog; the account stays unbound. */
final class VerifyCodeCancelListener implements View.OnClickListener {
    final TXZAccountBaseActivity activity;

    VerifyCodeCancelListener(TXZAccountBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideDialog();
    }
}
