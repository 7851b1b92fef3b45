/*
 * Closes the exchange screen's open dialog through hideDialog, the same as CancelDialogListener
 * does.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

final class CloseDialogListener implements View.OnClickListener {
	final Crm_GoodsExchange exchange;

	CloseDialogListener(Crm_GoodsExchange exchange) {
		this.exchange = exchange;
	}

	@Override
	public final void onClick(View view) {
		this.exchange.hideDialog();
	}
}
