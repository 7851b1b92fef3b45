/*
 * Applies the filter chosen in the dialog: it copies the pending label into selectedFilterName,
 * hides the dialog and reloads the list from the start.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

final class ConfirmFilterClickListener implements View.OnClickListener {
    ConfirmFilterClickListener(Crm_MyGMallGoodsList examineCallback) {
        this.goodsList = examineCallback;
    }

    @Override
    public void onClick(View view) {
        this.goodsList.selectedFilterName = this.goodsList.unusedText;
        this.goodsList.hideDialog();
        // Page 0 is reloaded with request type 5, which the list handlers finish like a refresh,
        // scrolling back to the top.
        this.goodsList.loadPage(0,
                this.goodsList.loadHandler, 5);
    }

    private final Crm_MyGMallGoodsList goodsList;
}
