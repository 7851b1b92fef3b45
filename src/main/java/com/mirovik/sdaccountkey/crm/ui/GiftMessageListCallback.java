/*
 * Turns the gift message list reply into rows. Each element of the JSON data array becomes a
 * MessageInfo, and the rows go into a DateListAdapter on the activity's list. Taps are routed to
 * GiftMessageItemClickListener, which reads this callback's adapter field to find the row id.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.adapter.DateListAdapter;
import com.mirovik.sdaccountkey.crm.model.MessageInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class GiftMessageListCallback extends com.a.b.c {

	final CRM_VIP_GiftMessageList activity;
	/**
	 * Set only after a successful parse, together with the click listener that reads it.
	 */
	DateListAdapter adapter;

	GiftMessageListCallback(CRM_VIP_GiftMessageList activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void a(String url, Object result, com.a.b.d info) {
		JSONObject jsonDataString = (JSONObject) result;

		activity.hideProgressDialog();
		ArrayList<MessageInfo> list = new ArrayList<MessageInfo>();
		try {
			JSONArray array = jsonDataString.getJSONArray("data");

			// An empty array shows tvw_null, and lay_more is hidden in both branches.
			if (array.length() == 0) {
				activity.findViewById(R.id.tvw_null).setVisibility(View.VISIBLE);
				activity.findViewById(R.id.lay_more).setVisibility(View.GONE);
			} else {
				activity.findViewById(R.id.tvw_null).setVisibility(View.GONE);
				activity.findViewById(R.id.lay_more).setVisibility(View.GONE);
			}
			for (int i = 0; i < array.length(); i++) {
				JSONObject recoder = array.getJSONObject(i);
				MessageInfo mi = new MessageInfo();
				// Keys map across names: id goes to msgType, userId to msgTitle and title to
				// msgContent.
				mi.setMsgType(recoder.getInt("id"));
				mi.setMsgTitle(recoder.getString("userId"));
				mi.setMsgContent(recoder.getString("title"));
				mi.setMsgTime(recoder.getString("applyTime"));
				list.add(mi);
			}
		} catch (Exception e) {
			// Any failure, including a null result or a missing key, toasts and returns before the
			// adapter is replaced, so the earlier list stays.
			Toast.makeText(activity, "网络不给力,数据获取失败", Toast.LENGTH_SHORT).show();
			return;
		}
		adapter = new DateListAdapter(activity, list);
		activity.listView.setAdapter(adapter);
		activity.listView.setOnItemClickListener(new GiftMessageItemClickListener(this));
	}
}
