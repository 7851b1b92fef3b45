/*
 * On click, closes the dialog and calls goodsService.submitOrder with the goods id and prices, the
 * account, app, zone, server and role held by the exchange screen, plus this listener's own type,
 * name and code. ExchangeResponseHandler handles the reply. All screen fields are read at click
 * time.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

final class ExchangeSubmitListener implements View.OnClickListener {
	final Crm_GoodsExchange exchange;
	final int type;
	final String name;
	final int code;

	ExchangeSubmitListener(Crm_GoodsExchange exchange, int type, String name, int code) {
		this.exchange = exchange;
		this.type = type;
		this.name = name;
		this.code = code;
	}

	@Override
	public final void onClick(View view) {
		this.exchange.hideDialog();
		this.exchange.goodsService.submitOrder(this.exchange.goodsInfo.getGoodsIdx(), this.type, this.exchange.accountId, this.name, this.code, this.exchange.appId, this.exchange.zoneId, this.exchange.serverId, this.exchange.roleId, this.exchange.goodsInfo.getCreditsPrice(), this.exchange.goodsInfo.getCouponPrice(), this.exchange.goodsInfo.getGPrice(), new ExchangeResponseHandler(this));
	}
}
