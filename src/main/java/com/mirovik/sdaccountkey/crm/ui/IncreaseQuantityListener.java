/*
 * Raises the count in exchangeCountInput by one, writes it back, sets the minus arrow's image and
 * enabled state, and recomputes the price through updatePrice.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

final class IncreaseQuantityListener implements View.OnClickListener {
	final Crm_GoodsExchange exchange;

	IncreaseQuantityListener(Crm_GoodsExchange exchange) {
		this.exchange = exchange;
	}

	@Override
	public final void onClick(View view) {
		String amount = this.exchange.exchangeCountInput.getText().toString();
		// An empty field is ignored, so nothing changes until a number is present.
		if ((amount == null) || (amount.equals(""))) {
			return;
		}
		// The count is parsed from the field on each click. For example, "1" becomes 2 and enables
		// the minus arrow, while "0" becomes 1 and the arrow stays disabled.
		this.exchange.multiplier = Integer.valueOf(amount);
		Crm_GoodsExchange activity = this.exchange;
		activity.multiplier += 1;
		this.exchange.exchangeCountInput.setText(this.exchange.multiplier + "");
		// Above 1 the minus arrow is enabled again, matching DecreaseQuantityListener's threshold.
		if (this.exchange.multiplier > 1) {
			this.exchange.leftArrow.setImageResource(2130837931);
			this.exchange.leftArrow.setEnabled(true);
		} else {
			this.exchange.leftArrow.setImageResource(2130837930);
			this.exchange.leftArrow.setEnabled(false);
		}
		Crm_GoodsExchange.updatePrice(this.exchange);
	}
}
