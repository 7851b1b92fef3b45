package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

/**
 * 点击时打开"特权类型"列表
 */
final class PrivilegeTypeClickListener implements View.OnClickListener {
    PrivilegeTypeClickListener(final Crm_MyGMallGoodsList examineCallback) {
        this.goodsList = examineCallback;
    }

    @Override
    public void onClick(View view) {
        // Passes the "特权类型" label to showFilterDialog of the owning goods list.
        Crm_MyGMallGoodsList.showFilterDialog(this.goodsList, "特权类型");
    }

    private final Crm_MyGMallGoodsList goodsList;
}
