/*
 * Handles the gift app id reply on the VIP package screen. The reply arrives as a JSON string. The
 * first entry of its data array gives a UUId, which is saved under crm_hightsndaid in
 * GlobalSettings before loadPackages is called.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;
import android.widget.Toast;

import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class GiftAppIdCallback extends com.a.b.c {
	final CRM_VIP_Package activity;

	GiftAppIdCallback(CRM_VIP_Package activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void a(String url, Object result, com.a.b.d info) {
		String vipcallBack = (String) result;

		// Hidden before any branching, so the progress dialog closes on null, empty and parsed
		// replies alike.
		activity.hideProgressDialog();
		// Null shows the network toast and an empty string does nothing. Otherwise the first data
		// entry's UUId is stored and loadPackages runs.
		if (vipcallBack == null) {
			Toast.makeText(activity, "网络不给力,数据获取失败", Toast.LENGTH_SHORT).show();
		} else if (!vipcallBack.equals("")) {
			Log.i(activity.TAG, "vipcallBack = " + vipcallBack);
			try {
				JSONObject jsonDataString = new JSONObject(vipcallBack);
				JSONArray array = jsonDataString.getJSONArray("data");
				// Only index 0 is read. An empty data array makes getJSONObject throw
				// JSONException, which leads to the catch toast.
				JSONObject json = array.getJSONObject(0);
				String uuid = json.getString("UUId");
				GlobalSettings.putString("crm_hightsndaid", uuid);
				activity.loadPackages();
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(activity, "网络不给力,数据获取失败", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
