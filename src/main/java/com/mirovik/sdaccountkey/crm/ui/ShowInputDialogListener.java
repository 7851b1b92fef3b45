/*
 * Opens a new AccountPickerPopup on each click and hands the choice to InputDialogResultListener,
 * which stores the account id and shows its alias.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

import com.mirovik.sdaccountkey.ui.phoneverify.AccountPickerPopup;

final class ShowInputDialogListener implements View.OnClickListener {
	final Crm_GoodsExchange exchange;

	ShowInputDialogListener(Crm_GoodsExchange exchange) {
		this.exchange = exchange;
	}

	@Override
	public final void onClick(View view) {
		AccountPickerPopup picker = new AccountPickerPopup(this.exchange);
		picker.showPicker(new InputDialogResultListener(this));
	}
}
