/*
 * Opens CRM_GameList in area mode with request code 991, so the result comes back to the exchange
 * screen under that code.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class OpenAreaListListener implements View.OnClickListener {
	final Crm_GoodsExchange exchange;

	OpenAreaListListener(Crm_GoodsExchange exchange) {
		this.exchange = exchange;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(this.exchange, CRM_GameList.class);
		intent.putExtra("from", "area");
		// The appId is written to GlobalSettings under crm_gift_appid before the launch, so it is
		// already stored when the list screen starts.
		GlobalSettings.putString("crm_gift_appid", this.exchange.appId);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.exchange.startActivityForResult(intent, 991);
	}
}
