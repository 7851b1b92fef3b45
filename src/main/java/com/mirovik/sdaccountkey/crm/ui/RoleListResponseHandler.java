/*
 * Handles the role lookup reply for the exchange screen. With return_code "0" and data type "1",
 * it loads role names and ids and sets RoleSelectListener on the role row. With any other type, it
 * switches to a text field for typing the role. Failures are reported by toasts.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RoleListResponseHandler extends com.a.b.c {
	final Crm_GoodsExchange exchange;

	RoleListResponseHandler(Crm_GoodsExchange exchange) {
		this.exchange = exchange;
	}

	@Override
	public final void a(String url, Object result, com.a.b.d status) {
		JSONObject response = (JSONObject) result;
		// The progress dialog closes before parsing, so it closes even when parsing throws.
		this.exchange.hideProgressDialog();
		try {
			// A null reply, or any return_code other than "0", only shows a toast and changes no
			// fields.
			if (response != null && response.getString("return_code").equals("0")) {
				if (response.getJSONObject("data").getString("type").equals("1")) {
					JSONArray roles = response.getJSONObject("data").getJSONArray("data");
					response = new JSONObject();
					if (roles != null) {
						if (roles.length() > 0) {
							Toast.makeText(this.exchange, "选择角色名称", Toast.LENGTH_SHORT).show();
							// accountItems is reused and cleared, while gameItems is always a new
							// list. Both get one entry per role, so index i pairs a character_name
							// with its character_id.
							if (this.exchange.accountItems == null) {
								this.exchange.accountItems = new ArrayList<>();
							} else {
								this.exchange.accountItems.clear();
							}
							this.exchange.gameItems = new ArrayList<>();
							for (int i = 0; i < roles.length(); i++) {
								response = roles.getJSONObject(i);
								this.exchange.accountItems.add(response.getString("character_name"));
								this.exchange.gameItems.add(response.getString("character_id"));
							}
							// Blank names are dropped from optionItems, so its positions match
							// gameItems only when no role name is blank.
							if (this.exchange.optionItems == null) {
								this.exchange.optionItems = new ArrayList<>();
							} else {
								this.exchange.optionItems.clear();
							}
							// only non-blank role names are offered for selection
							Iterator<?> iterator = this.exchange.accountItems.iterator();
							while (iterator.hasNext()) {
								String roleName = (String) iterator.next();
								if (!roleName.trim().equals("")) {
									this.exchange.optionItems.add(roleName);
								}
							}
							// Selection mode hides the text field, shows serverNameText in the
							// light color along with the arrow, and makes a tap on the role row
							// open the selector.
							this.exchange.roleInput.setVisibility(View.GONE);
							this.exchange.serverNameText.setTextColor(Color.parseColor("#cccccc"));
							this.exchange.serverNameText.setText(this.exchange.getString(2131165220));
							this.exchange.serverNameText.setVisibility(View.VISIBLE);
							this.exchange.arrowView.setVisibility(View.VISIBLE);
							this.exchange.roleRow.setOnClickListener(new RoleSelectListener(this));
						} else {
							this.exchange.serverNameText.setText(this.exchange.getString(2131165220));
							this.exchange.serverNameText.setVisibility(View.VISIBLE);
							Toast.makeText(this.exchange, "你在该服务器不存在游戏角色", Toast.LENGTH_SHORT).show();
						}
					} else {
						this.exchange.serverNameText.setText(this.exchange.getString(2131165220));
						this.exchange.serverNameText.setVisibility(View.VISIBLE);
						Toast.makeText(this.exchange, "你在该服务器不存在游戏角色", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(this.exchange, "自己输入角色名称", Toast.LENGTH_SHORT).show();
					// Manual mode makes taps on the role row do nothing and shows a cleared
					// roleInput in place of the text and arrow.
					this.exchange.roleRow.setOnClickListener(new EmptyClickListener(this));
					this.exchange.roleInput.setHint(this.exchange.getString(2131165221));
					this.exchange.roleInput.setText("");
					this.exchange.roleInput.setVisibility(View.VISIBLE);
					this.exchange.serverNameText.setVisibility(View.GONE);
					this.exchange.arrowView.setVisibility(View.GONE);
				}
			} else {
				Toast.makeText(this.exchange, "获取角色失败,可能是因为网络不稳定。请稍后再试", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// On a JSON error, serverNameText is set and then hidden, and the toast for no roles
			// on this server is shown.
			this.exchange.serverNameText.setText(this.exchange.getString(2131165220));
			this.exchange.serverNameText.setVisibility(View.GONE);
			Toast.makeText(this.exchange, "你在该服务器不存在游戏角色", Toast.LENGTH_SHORT).show();
		}
	}
}
