/*
 * Click listener that passes a tap to the account info activity's second verification routine,
 * whatever view was tapped.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

/**
 * 二次验证点击事件
 */
final class AccountInfoSecondClick implements View.OnClickListener {
    final TXZAccountInfoActivity activity;

    AccountInfoSecondClick(TXZAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.doSecondVCode();
    }
}
