/*
 * When a filter option becomes checked, its label is stored in the goods list's selectedText and
 * passed to selectLevel for mode 1, or to selectPointRange for any other mode.
 * ConfirmSelectionListener applies it later.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.widget.CompoundButton;

final class GoodsCheckListener implements CompoundButton.OnCheckedChangeListener {
	final Crm_GMallGoodsList list;
	final int mode;

	GoodsCheckListener(Crm_GMallGoodsList list, int mode) {
		this.list = list;
		this.mode = mode;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			this.list.selectedText = buttonView.getText().toString();
			if (this.mode == 1) {
				Crm_GMallGoodsList.selectLevel(this.list, this.list.selectedText);
			} else {
				Crm_GMallGoodsList.selectPointRange(this.list, this.list.selectedText);
			}
		}
	}
}
