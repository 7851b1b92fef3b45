/*
 * Records the label of a filter button as it becomes checked and passes it to selectFilter,
 * leaving the choice pending until the dialog is confirmed.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.widget.CompoundButton;

final class FilterCheckedListener implements CompoundButton.OnCheckedChangeListener {

    FilterCheckedListener(Crm_MyGMallGoodsList examineCallback) {
        this.goodsList = examineCallback;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Unchecking is ignored, so the stored label is always that of the button just chosen.
        if (b) {
            // ConfirmFilterClickListener later copies this into selectedFilterName;
            // CancelDialogClickListener2 leaves it uncopied.
            this.goodsList.unusedText = compoundButton.getText().toString();
            Crm_MyGMallGoodsList.selectFilter(goodsList, this.goodsList.unusedText);
        }
    }

    private final Crm_MyGMallGoodsList goodsList;
}
