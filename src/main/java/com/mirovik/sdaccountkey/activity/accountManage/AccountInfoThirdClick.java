/*
 * Click listener that passes a tap to the account info activity's third verification routine,
 * whatever view was tapped.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class AccountInfoThirdClick implements View.OnClickListener {
    final TXZAccountInfoActivity activity;

    AccountInfoThirdClick(TXZAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.doThirdVCode();
    }
}
