/*
 * Opens CRM_GameList with from=vip_gmall_game and has_all_game=false under request code 993.
 * FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance in the task and clears the activities above
 * it.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;

final class OpenGameListListener implements View.OnClickListener {
	final Crm_GoodsExchange exchange;

	OpenGameListListener(Crm_GoodsExchange exchange) {
		this.exchange = exchange;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(this.exchange, CRM_GameList.class);
		intent.putExtra("from", "vip_gmall_game");
		intent.putExtra("has_all_game", false);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.exchange.startActivityForResult(intent, 993);
	}
}
