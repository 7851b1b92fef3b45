/*
 * When a button becomes checked, its label is stored in the exchange screen's unusedText, where
 * ResetTextListener later reads it. Unchecks are ignored.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.widget.CompoundButton;

final class ChannelCheckListener implements CompoundButton.OnCheckedChangeListener {
	final Crm_GoodsExchange exchange;

	ChannelCheckListener(Crm_GoodsExchange exchange) {
		this.exchange = exchange;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			this.exchange.unusedText = buttonView.getText().toString();
		}
	}
}
