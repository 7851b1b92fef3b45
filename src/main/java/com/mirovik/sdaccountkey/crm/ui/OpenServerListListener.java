/*
 * Opens CRM_GameList in server mode with request code 992 and passes the exchange screen's current
 * zoneId as the area extra. FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance in the task.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;

final class OpenServerListListener implements View.OnClickListener {
	final Crm_GoodsExchange exchange;

	OpenServerListListener(Crm_GoodsExchange exchange) {
		this.exchange = exchange;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(this.exchange, CRM_GameList.class);
		intent.putExtra("area", this.exchange.zoneId);
		intent.putExtra("from", "server");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.exchange.startActivityForResult(intent, 992);
	}
}
