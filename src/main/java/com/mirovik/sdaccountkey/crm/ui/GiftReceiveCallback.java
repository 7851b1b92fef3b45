/*
 * Handles the reply to a gift claim. It fills the gift NoticeInfo from the launching intent with
 * the chosen account's role level, the server's message and a success flag. It then opens
 * CRM_Gift_Success with that info and closes the account list.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.mirovik.sdaccountkey.crm.model.NoticeInfo;

import org.json.JSONException;
import org.json.JSONObject;

final class GiftReceiveCallback extends com.a.b.c {

	final CRM_GiftAccountList activity;

	GiftReceiveCallback(
			CRM_GiftAccountList giftaccountlist) {
		super();
		activity = giftaccountlist;
	}

	@Override
	public final void a(String s, Object obj,
			com.a.b.d responseinfo) {
		JSONObject jsonobject = (JSONObject) obj;
		Log.d("url", s);
		activity.hideProgressDialog();
		if (jsonobject == null) {
			Toast.makeText(
					activity, "领取异常，请稍后再试",
					Toast.LENGTH_SHORT).show();
			return;
		}
		// Requires a "gift" extra on the intent that opened this screen and a chosen
		// activity.account.
		NoticeInfo noticeinfo = (NoticeInfo) activity.getIntent()
				.getSerializableExtra("gift");
		Intent intent = new Intent(activity
				, CRM_Gift_Success.class);
		noticeinfo.setNoticeUrl(activity.account
				.getRoleLevel());
		try {
			noticeinfo.setNoticeSource(jsonobject
					.getString("return_msg"));

			// The read flag records whether the claim succeeded; it is true only for return_code
			// "0".
			if (jsonobject.getString("return_code").equals("0")) {
				noticeinfo.setRead(true);
			} else {
				noticeinfo.setRead(false);
			}
		} catch (JSONException e) {
			// On a parse error the success screen is not opened.
			e.printStackTrace();
			Toast.makeText(activity,
					"网络不给力,数据获取失败", Toast.LENGTH_SHORT).show();
			return;
		}
		intent.putExtra("gift", noticeinfo);
		activity.startActivity(intent);
		activity.finish();
	}

}
