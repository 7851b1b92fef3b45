package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** Binds another account to this phone. */
final class MgrAddAccountClickListener implements View.OnClickListener {
    final AkMultiAccountMgrActivity activity;

    MgrAddAccountClickListener(AkMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startBindFlow();
    }
}
