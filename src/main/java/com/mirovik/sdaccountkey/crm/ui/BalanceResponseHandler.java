/*
 * Shows the balance from a JSON reply on the goods exchange screen as price text and caches it in
 * GlobalSettings. On a non-200 status, the server's message is toasted instead.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.widget.Toast;

import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.json.JSONException;
import org.json.JSONObject;

final class BalanceResponseHandler extends com.a.b.c {
	final Crm_GoodsExchange exchange;

	BalanceResponseHandler(Crm_GoodsExchange exchange) {
		this.exchange = exchange;
	}

	@Override
	public final void a(String url, Object result, com.a.b.d responseStatus) {
		JSONObject jsonObject = (JSONObject) result;
		// A null result leaves the price text and the cached balance as they were.
		if (jsonObject == null) {
			return;
		}
		try {
			int status = jsonObject.getInt("status");
			if (status == 200) {
				JSONObject data = jsonObject.getJSONObject("data");
				// optInt gives 0 when balance is absent, so such a reply both shows and stores 0.
				int balance = data.optInt("balance");
				this.exchange.goodsPriceText.setText(balance + "G分");
				GlobalSettings.putInt("crm_vip_privilege_gcredit_balance", balance);
			} else {
				String message = jsonObject.getString("message");
				if (!message.isEmpty()) {
					Toast.makeText(this.exchange, message, Toast.LENGTH_SHORT).show();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
