/*
 * Fills Crm_GMallOrderDetail from an order detail JSON reply. It builds a TaskInfo from the inner
 * data object, attaches a ProfileInfo built from prop_extend, shows or hides detail rows according
 * to which fields are present, then calls showOrderDetail. Errors at either status level are
 * toasted with the server's message, and parse failures with a generic message. The progress
 * dialog is hidden in finally, so it closes on every path, including the early returns.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.widget.Toast;

import com.mirovik.sdaccountkey.crm.model.ProfileInfo;
import com.mirovik.sdaccountkey.crm.model.TaskInfo;

import org.json.JSONObject;

final class OrderDetailResponseHandler extends com.a.b.c {
	final Crm_GMallOrderDetail detail;

	OrderDetailResponseHandler(Crm_GMallOrderDetail detail) {
		this.detail = detail;
	}

	@Override
	public final void a(String url, Object result, com.a.b.d status) {
		JSONObject response = (JSONObject) result;
		try {
			// "data" may be absent on an error reply, so it is read optionally and used only
			// after the outer status check.
			JSONObject innerResult = response.optJSONObject("data");
			// The outer status is compared as text; getString turns a numeric 200 into "200", so
			// it still matches.
			if (response.getString("status").equals("200")) {
				// Only an inner status of "0" counts as success. Any other value toasts the inner
				// message and shows no details.
				if (innerResult.getString("status").equals("0")) {
					innerResult = innerResult.getJSONObject("data");
					// orderInfo is replaced before any field is read. An exception part way
					// through leaves a partly filled object in place, and showOrderDetail is not
					// called.
					this.detail.orderInfo = new TaskInfo();
					// getLong, getInt and getString throw when a key is missing, which jumps to
					// the generic error toast. The optInt fields fall back to 0 instead.
					this.detail.orderInfo.setOrderIdx(innerResult.getLong("order_idx"));
					this.detail.orderInfo.setOrderTime(innerResult.getString("order_time"));
					this.detail.orderInfo.setVipLevel(innerResult.optInt("vip_level", 0));
					this.detail.orderInfo.setGoodsIdx(innerResult.getInt("goods_idx"));
					this.detail.orderInfo.setGoodsName(innerResult.getString("goods_name"));
					this.detail.orderInfo.setGoodsType(innerResult.getInt("goods_type"));
					this.detail.orderInfo.setLogisticsMode(innerResult.getString("logistics_mode"));
					this.detail.orderInfo.setAmount(innerResult.getInt("amount"));
					this.detail.orderInfo.setStatus(innerResult.getInt("status"));
					this.detail.orderInfo.setCreditsValue(innerResult.optInt("credits_value", 0));
					this.detail.orderInfo.setCouponValue(innerResult.optInt("coupon_value", 0));
					this.detail.orderInfo.setCreditsPrice(innerResult.optInt("credits_price", 0));
					this.detail.orderInfo.setCouponPrice(innerResult.optInt("coupon_price", 0));
					this.detail.orderInfo.setCreditsPriceTotal(innerResult.optInt("credits_price_total", 0));
					this.detail.orderInfo.setCouponPriceTotal(innerResult.optInt("coupon_price_total", 0));
					this.detail.orderInfo.setGPrice(innerResult.optInt("g_price", 0));
					this.detail.orderInfo.setPrice(innerResult.getString("price"));
					this.detail.orderInfo.setEnabled(innerResult.optInt("enabled", 0));
					// A JSON null comes back from getString as the text "null". This check treats
					// it like an absent mode and hides the extra and remark rows.
					if ((innerResult.getString("logistics_mode") != null) && (!innerResult.getString("logistics_mode").equals("null"))) {
						this.detail.extraLayout.setVisibility(View.VISIBLE);
						this.detail.remarkLayout.setVisibility(View.VISIBLE);
						this.detail.orderInfo.setLogisticsMode(innerResult.getString("logistics_mode"));
					} else {
						this.detail.extraLayout.setVisibility(View.GONE);
						this.detail.remarkLayout.setVisibility(View.GONE);
					}

					// A missing prop_extend leaves the profile rows as they are, and the views
					// still refresh.
					innerResult = innerResult.optJSONObject("prop_extend");
					if (innerResult != null) {
						ProfileInfo profile = new ProfileInfo();
						// Each key read below must exist, even with a null value, because
						// getString throws on a missing key and stops the whole display.
						if ((innerResult.getString("pt_account") != null) && (!innerResult.getString("pt_account").equals("null"))) {
							this.detail.startTimeLayout.setVisibility(View.VISIBLE);
							profile.setPtAccount(innerResult.getString("pt_account"));
						} else {
							this.detail.startTimeLayout.setVisibility(View.GONE);
						}
						// A present game_id reveals three rows at once, and game_name must then
						// also exist.
						if ((innerResult.getString("game_id") != null) && (!innerResult.getString("game_id").equals("null"))) {
							this.detail.nameLayout.setVisibility(View.VISIBLE);
							this.detail.infoLayout.setVisibility(View.VISIBLE);
							this.detail.priceLayout.setVisibility(View.VISIBLE);
							profile.setGameId(innerResult.getString("game_id"));
							profile.setGameName(innerResult.getString("game_name"));
						} else {
							this.detail.nameLayout.setVisibility(View.GONE);
							this.detail.infoLayout.setVisibility(View.GONE);
							this.detail.priceLayout.setVisibility(View.GONE);
						}
						if ((innerResult.getString("area_id") != null) && (!innerResult.getString("area_id").equals("null"))) {
							this.detail.codeLayout.setVisibility(View.VISIBLE);
							profile.setAreaId(innerResult.getString("area_id"));
							profile.setAreaName(innerResult.getString("area_name"));
						} else {
							this.detail.codeLayout.setVisibility(View.GONE);
						}
						if ((innerResult.getString("sever_id") != null) && (!innerResult.getString("sever_id").equals("null"))) {
							this.detail.typeLayout.setVisibility(View.VISIBLE);
							profile.setServerId(innerResult.getString("sever_id"));
							profile.setServerName(innerResult.getString("server_name"));
						} else {
							this.detail.typeLayout.setVisibility(View.GONE);
						}
						if ((innerResult.getString("role_name") != null) && (!innerResult.getString("role_name").equals("null"))) {
							this.detail.validLayout.setVisibility(View.VISIBLE);
							profile.setRoleName(innerResult.getString("role_name"));
						} else {
							this.detail.validLayout.setVisibility(View.GONE);
						}
						// A non-empty receive_mode overrides the logistics mode set earlier. It
						// also makes the extra and remark rows visible, even if logistics_mode had
						// hidden them.
						if ((innerResult.getString("receive_mode") != null) && (!innerResult.getString("receive_mode").equals("null")) && (!innerResult.getString("receive_mode").equals(""))) {
							this.detail.extraLayout.setVisibility(View.VISIBLE);
							this.detail.remarkLayout.setVisibility(View.VISIBLE);
							this.detail.orderInfo.setLogisticsMode(innerResult.getString("receive_mode"));
						}
						this.detail.orderInfo.setPropExtend(profile);
					}
					// Reached only once orderInfo and any profile are fully set.
					Crm_GMallOrderDetail.showOrderDetail(this.detail);
				} else {
					Toast.makeText(this.detail, innerResult.getString("message"), Toast.LENGTH_SHORT).show();
					return;
				}
			} else {
				Toast.makeText(this.detail, response.getString("message"), Toast.LENGTH_SHORT).show();
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this.detail, "访问服务器出现异常，请稍后再试！", Toast.LENGTH_SHORT).show();
			return;
		} finally {
			this.detail.hideProgressDialog();
		}
	}
}
