/*
 * Confirms the option picked in the exchange screen's dialog. A non-empty unusedText, which
 * ChannelCheckListener sets, is shown in serverNameText in the normal color and then cleared,
 * before the dialog closes.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.graphics.Color;
import android.view.View;

final class ResetTextListener implements View.OnClickListener {
	final Crm_GoodsExchange exchange;
	final int mode;

	ResetTextListener(Crm_GoodsExchange exchange) {
		this.exchange = exchange;
		this.mode = 1;
	}

	@Override
	public final void onClick(View view) {
		if (!this.exchange.unusedText.equals("")) {
			if (this.mode == 1) {
				this.exchange.serverNameText.setTextColor(Color.parseColor("#454545"));
				this.exchange.serverNameText.setText(this.exchange.unusedText);
			}
			this.exchange.unusedText = "";
		}
		this.exchange.hideDialog();
	}
}
