/*
 * Fills the gift save box list from a reply whose data object holds a list array. Each element
 * becomes an ItemInfo, and the rows go into a GiftListAdapter kept on the activity. The activity
 * is also passed to the adapter as its third argument.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.adapter.GiftListAdapter;
import com.mirovik.sdaccountkey.crm.model.ItemInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class GiftSaveBoxCallback extends com.a.b.c {
	final CRM_VIP_GiftSaveBox activity;

	GiftSaveBoxCallback(CRM_VIP_GiftSaveBox activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void a(String url, Object result, com.a.b.d info) {
		JSONObject jsonDataString = (JSONObject) result;

		activity.hideProgressDialog();
		ArrayList<ItemInfo> list = new ArrayList<ItemInfo>();
		try {
			JSONObject json = jsonDataString.getJSONObject("data");
			JSONArray array = json.getJSONArray("list");

			// An empty list shows tvw_null, while lay_more is hidden either way.
			if (array.length() == 0) {
				activity.findViewById(R.id.tvw_null).setVisibility(View.VISIBLE);
				activity.findViewById(R.id.lay_more).setVisibility(View.GONE);
			} else {
				activity.findViewById(R.id.tvw_null).setVisibility(View.GONE);
				activity.findViewById(R.id.lay_more).setVisibility(View.GONE);
			}
			for (int i = 0; i < array.length(); i++) {
				JSONObject recoder = array.getJSONObject(i);
				ItemInfo ii = new ItemInfo();
				// Keys map across names: pid goes to itemCount, ImageName to itemId and StatusCode
				// to itemDescValue.
				ii.setItemCount(recoder.getInt("pid"));
				ii.setItemName(recoder.getString("title"));
				ii.setItemId(recoder.getString("ImageName"));
				ii.setItemDescValue(recoder.getString("StatusCode"));
				list.add(ii);
			}
		} catch (Exception e) {
			// Any exception, such as a null result or a missing key, toasts and returns before the
			// adapter is replaced, leaving the earlier rows.
			Toast.makeText(activity, "网络不给力,数据获取失败", Toast.LENGTH_SHORT).show();
			return;
		}
		activity.adapter = new GiftListAdapter(activity, list, activity);
		activity.listView.setAdapter(activity.adapter);
	}
}
