/*
 * Reports the outcome of a collect request on the gift detail screen. On success it swaps the
 * action bar's collect text for the collected button.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收藏按钮/已收藏按钮 的数据请求回调
 */
final class GiftDetailConfirmCallback extends com.a.b.c {
	final CRM_GiftDetail activity;

	GiftDetailConfirmCallback(
			CRM_GiftDetail giftdetail) {
		super();
		activity = giftdetail;
	}

	@Override
	public final void a(String s, Object obj,
			com.a.b.d responseinfo) {
		JSONObject jsonobject = (JSONObject) obj;
		activity.hideProgressDialog();
		if (jsonobject == null) {
			Toast.makeText(activity,
					"网络不给力,数据获取失败", Toast.LENGTH_SHORT).show();
			return;
		}
		try {
			// Only a return_code of "0" swaps the views. The server's return_msg is shown whatever
			// the code is.
			if (jsonobject.getString("return_code").equals("0")) {
				activity.confirmTextView.setVisibility(View.GONE);
				activity.collectButton.setVisibility(View.VISIBLE);
			}
			Toast.makeText(
					activity, jsonobject.getString("return_msg"),
					Toast.LENGTH_SHORT).show();
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(activity,
					"网络不给力,数据获取失败", Toast.LENGTH_SHORT).show();
			return;
		}
	}
}
