/*
 * Click listener that passes a tap to the account info activity's delete routine, using the
 * activity reference given at construction.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

/**
 * 删除账号点击事件
 */
final class AccountInfoDeleteClick implements View.OnClickListener {
    final TXZAccountInfoActivity activity;

    AccountInfoDeleteClick(TXZAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.doDeleteAccount();
    }
}
