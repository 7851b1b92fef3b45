/*
 * Lowers the count typed in exchangeCountInput by one, writes it back, sets the minus arrow's
 * image and enabled state, and recomputes the price through updatePrice.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

final class DecreaseQuantityListener implements View.OnClickListener {
	final Crm_GoodsExchange exchange;

	DecreaseQuantityListener(Crm_GoodsExchange exchange) {
		this.exchange = exchange;
	}

	@Override
	public final void onClick(View view) {
		String amount = this.exchange.exchangeCountInput.getText().toString();
		// An empty field leaves the count, the arrow and the price unchanged.
		if ((amount == null) || (amount.equals(""))) {
			return;
		}
		// The count is parsed from the field each time, so typed edits are included. For example,
		// "3" becomes 2 and the arrow stays enabled, while "2" becomes 1 and the arrow is
		// disabled.
		this.exchange.multiplier = Integer.valueOf(amount);
		Crm_GoodsExchange activity = this.exchange;
		activity.multiplier -= 1;
		this.exchange.exchangeCountInput.setText(this.exchange.multiplier + "");
		// leftArrow (minus) is disabled once the count drops below 2.
		if (this.exchange.multiplier < 2) {
			this.exchange.leftArrow.setImageResource(2130837930);
			this.exchange.leftArrow.setEnabled(false);
		} else {
			this.exchange.leftArrow.setImageResource(2130837931);
			this.exchange.leftArrow.setEnabled(true);
		}
		Crm_GoodsExchange.updatePrice(this.exchange);
	}
}
