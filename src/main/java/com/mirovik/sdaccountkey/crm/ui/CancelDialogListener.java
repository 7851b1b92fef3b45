/*
 * Only closes the exchange screen's open dialog through hideDialog and changes no other state.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

final class CancelDialogListener implements View.OnClickListener {
	final Crm_GoodsExchange exchange;

	CancelDialogListener(Crm_GoodsExchange exchange) {
		this.exchange = exchange;
	}

	@Override
	public final void onClick(View view) {
		this.exchange.hideDialog();
	}
}
