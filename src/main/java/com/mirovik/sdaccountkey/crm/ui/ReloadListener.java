package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

/**
 * Delegates to submitExchange on every click and holds no state of its own.
 */
final class ReloadListener implements View.OnClickListener {
	final Crm_GoodsExchange exchange;

	ReloadListener(Crm_GoodsExchange exchange) {
		this.exchange = exchange;
	}

	@Override
	public final void onClick(View view) {
		Crm_GoodsExchange.submitExchange(this.exchange);
	}
}
