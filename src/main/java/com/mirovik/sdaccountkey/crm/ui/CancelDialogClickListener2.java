/*
 * Hides the goods list filter dialog on click without copying the pending filter text into
 * selectedFilterName, so the filter in force stays unchanged.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

final class CancelDialogClickListener2 implements View.OnClickListener {
    CancelDialogClickListener2(Crm_MyGMallGoodsList examineCallback) {
        this.goodsList = examineCallback;
    }

    @Override
    public void onClick(View view) {
        this.goodsList.hideDialog();
    }

    private final Crm_MyGMallGoodsList goodsList;
}
