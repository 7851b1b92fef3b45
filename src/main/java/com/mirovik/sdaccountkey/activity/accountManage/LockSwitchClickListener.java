package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

/** "Lock (unlock) all": switches the accounts that did not make it again. */
final class LockSwitchClickListener implements View.OnClickListener {

    final TXZAccountSecurityDetailsActivity activity;

    LockSwitchClickListener(TXZAccountSecurityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.retrySwitch();
    }
}
