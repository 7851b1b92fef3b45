package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

/** The bottom menu's "unbind this account". */
final class UnbindMenuAction implements View.OnClickListener {

    final AccountInfoActivity activity;

    UnbindMenuAction(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideBottomButtonPopupMenu();
        activity.unbindAccount();
    }
}
