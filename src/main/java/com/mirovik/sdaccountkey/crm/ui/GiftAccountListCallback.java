/*
 * Turns the server's gift account list into GameRole rows for the account list screen. The
 * accounts list and the adapter are fields so that the tap listeners attached here can reach them.
 * The listener chosen depends on whether the launching intent carries a "from" extra: with it the
 * list works in select mode, without it in edit mode. An account whose status is "1" becomes the
 * activity's current account.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.adapter.StatusListAdapter;
import com.mirovik.sdaccountkey.crm.model.GameRole;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class GiftAccountListCallback extends com.a.b.c {
	/* display the account list */
	final CRM_GiftAccountList activity;

	ArrayList accounts;

	StatusListAdapter adapter;

	GiftAccountListCallback(
			CRM_GiftAccountList giftaccountlist) {
		super();
		accounts = new ArrayList();
		activity = giftaccountlist;
	}

	@Override
	public final void a(String s, Object obj,
			com.a.b.d responseinfo) {
		JSONObject jsonobject = (JSONObject) obj;
		JSONArray jsonarray = null;
		JSONObject accountJson = null;
		activity.hideProgressDialog();
		if (jsonobject == null) {
			Toast.makeText(activity, "网络不给力,数据获取失败",
					Toast.LENGTH_SHORT).show();
			return;
		}
		try {
			// A non-zero return_code shows no message and falls through, so the list is rebuilt
			// from whatever accounts already holds.
			if (jsonobject.getString("return_code").equals("0")) {
				jsonarray = jsonobject.getJSONArray("data");

				// An empty array shows the empty background and hides the claim button; otherwise
				// the button is shown.
				if (jsonarray.length() == 0) {
					activity.findViewById(R.id.bg_empty).setVisibility(
							View.VISIBLE);
					activity.findViewById(R.id.bg_loading).setVisibility(
							View.GONE);
					activity.claimButton.setVisibility(View.GONE);
				} else {
					activity.claimButton.setVisibility(View.VISIBLE);
					activity.findViewById(R.id.bg_empty).setVisibility(
							View.GONE);
					activity.findViewById(R.id.bg_loading).setVisibility(
							View.GONE);
				}

				// Cleared before refilling, so a repeated reply does not append duplicates.
				accounts.clear();
				for (int i = 0; i < jsonarray.length(); i++) {
					accountJson = jsonarray.getJSONObject(i);

					GameRole giftaccount = new GameRole();

					// Server fields go into setters with unrelated names, for example id into
					// roleName, areaId into roleId, status into zone and roleName into serverName.
					// Code that reads GameRole must follow this mapping.
					giftaccount.setRoleName(accountJson
							.getString("id"));
					giftaccount.setRoleId(accountJson
							.getString("areaId"));
					giftaccount.setCreateDate(accountJson
							.getString("areaName"));
					giftaccount.setTitle(accountJson
							.getString("serverId"));
					giftaccount.setProfession(accountJson
							.getString("serverName"));
					giftaccount.setZone(accountJson
							.getString("status"));
					giftaccount.setFaction(accountJson
							.getString("ptAccount"));
					giftaccount.setLastOnline(accountJson
							.getString("roleId"));
					giftaccount.setServerName(accountJson
							.getString("roleName"));
					giftaccount.setServerNameValue(accountJson
							.getString("userId"));

					accounts.add(giftaccount);
					// With several status "1" entries the last one wins. With none,
					// activity.account keeps its previous value.
					if (accountJson.getString("status").equals("1")) {
						activity.account = giftaccount;
					}
				}
			}
		} catch (JSONException e) {
			// A parse error part way through leaves accounts partly filled and returns before any
			// adapter is set.
			e.printStackTrace();
			Toast.makeText(activity, "网络不给力,数据获取失败",
					Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = activity.getIntent();
		adapter = new StatusListAdapter(activity, accounts);
		activity.listView.setAdapter(adapter);
		if (intent != null && intent.hasExtra("from")) {
			activity.listView
					.setOnItemClickListener(new GiftAccountSelectListener(this));
		} else {
			activity.listView.setOnItemClickListener(new GiftAccountEditListener(this));
		}

	}

}
