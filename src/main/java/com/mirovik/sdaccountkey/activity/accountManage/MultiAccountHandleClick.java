/*
 * Click listener that asks the multi-account activity to update whether its list is enabled,
 * whatever view was tapped.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class MultiAccountHandleClick implements View.OnClickListener {
    final TXZMultiAccountMgrActivity activity;

    MultiAccountHandleClick(TXZMultiAccountMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.updateListEnabled();
    }
}
