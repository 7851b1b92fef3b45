/*
 * Click listener that passes every click to the password login screen's checkAndLogin, whichever
 * view was clicked.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.view.View;

/**
 * 点击后校验输入并登录
 */
final class OpenPwdLockListener implements View.OnClickListener {

    final TXZPwdLoginActivity activity;

    OpenPwdLockListener(TXZPwdLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.checkAndLogin();

    }
}
