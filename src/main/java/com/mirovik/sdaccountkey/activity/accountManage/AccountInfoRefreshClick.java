/*
 * Click listener that passes a tap on the refresh control to the account info activity's refresh
 * routine.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

/**
 * 刷新密码点击事件
 */
final class AccountInfoRefreshClick implements View.OnClickListener {
    final TXZAccountInfoActivity activity;

    AccountInfoRefreshClick(TXZAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.doRefresh();
    }
}
