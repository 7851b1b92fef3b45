/*
 * Turns the order submission reply into a result screen. It picks a message from the reply, then
 * starts Crm_GMallExchangeResult with the goods info, the message, the account text and a status.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import org.json.JSONObject;

final class ExchangeResponseHandler extends com.a.b.c {
	final ExchangeSubmitListener request;

	ExchangeResponseHandler(ExchangeSubmitListener request) {
		this.request = request;
	}

	@Override
	public final void a(String url, Object result, com.a.b.d responseStatus) {
		String message = "";
		JSONObject jsonObject = (JSONObject) result;
		try {
			int status = jsonObject.optInt("status", -1);
			JSONObject data = jsonObject.optJSONObject("data");
			// Success needs both an outer status of 200 and an inner status of "0". Any other
			// inner status uses the inner message instead.
			if (status == 200) {
				if (data.getString("status").equals("0")) {
					message = "兑换成功！";
				} else {
					message = data.getString("message");
				}
			} else {
				message = jsonObject.getString("message");
			}
			// Any exception while parsing or launching skips the result screen and shows the
			// failure toast. This includes a 200 reply without data.
			Intent intent = new Intent();
			intent.setClass(this.request.exchange, Crm_GMallExchangeResult.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("goods_info", this.request.exchange.goodsInfo);
			intent.putExtras(bundle);
			intent.putExtra("message", message);
			intent.putExtra("account", this.request.exchange.goodsCountText.getText().toString());
			// The inner status is forwarded when data exists. Otherwise the outer status is sent
			// as text, which is -1 when it is absent.
			intent.putExtra("status", data != null ? data.getString("status") : String.valueOf(status));
			this.request.exchange.startActivity(intent);
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this.request.exchange, "兑换失败，稍后再试！", Toast.LENGTH_SHORT).show();
		}
	}
}
