/*
 * Click listener that starts a refresh of all accounts on the multi-account activity, whatever
 * view was tapped.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

/**
 * 刷新账号点击事件
 */
final class MultiAccountRefreshClick implements View.OnClickListener {
    final TXZMultiAccountMgrActivity activity;

    MultiAccountRefreshClick(TXZMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshAllAccounts();
    }
}
