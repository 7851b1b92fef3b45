/*
 * Fills the gift detail screen from the reply's data object: title, comment, receive condition and
 * image, plus the gift model kept on the activity. It also sets the claim button's state, an
 * optional list of sub-gifts and the collect controls. The claim button goes through several steps
 * in order, and later steps can override earlier ones. A null reply returns silently after the
 * progress dialog is hidden.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.widget.Toast;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.model.NoticeInfo;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class GiftDetailLoadCallback extends com.a.b.c {
	final CRM_GiftDetail activity;

	GiftDetailLoadCallback(CRM_GiftDetail giftdetail) {
		super();
		activity = giftdetail;
	}

	@Override
	public final void a(String s, Object obj, com.a.b.d responseinfo) {
		JSONObject jsonobject = (JSONObject) obj;
		activity.hideProgressDialog();
		if (jsonobject == null)
			return;
		try {
			jsonobject = jsonobject.getJSONObject("data");

			a_2 imageloader2 = new a_2(activity);
			if (!StringUtils.isEmpty(jsonobject.getString("ImageName")))
				imageloader2.b(R.id.activity_image_view).a(
						jsonobject.getString("ImageName"));

			activity.nameView.setText(jsonobject.getString("Title"));
			activity.levelView.setText(jsonobject.getString("Comment"));
			activity.descView.setText(jsonobject
					.getString("ReceiveCondition"));

			// noticeTitle holds the Id, noticeDate the Title and noticeBody the ImageName.
			// noticeTitle may later be replaced by a sub-gift id.
			activity.gift = new NoticeInfo();
			activity.gift.setNoticeTitle(jsonobject.getString("Id"));
			activity.gift.setNoticeDate(jsonobject.getString("Title"));
			activity.gift.setNoticeBody(jsonobject.getString("ImageName"));

			// Only StatusCode "1" enables the button and attaches the activity as its click
			// listener.
			if (!jsonobject.getString("StatusCode").equals("1")) {
				activity.accountButton.setEnabled(false);
				activity.accountButton.setText("不可领取");
				activity.accountButton.setTextAppearance(activity,
						R.style.txzDetailBttonDisable);
			} else {
				activity.accountButton.setEnabled(true);
				activity.accountButton.setText("领取");
				activity.accountButton.setTextAppearance(activity,
						R.style.txzDetailBttonOk);
				activity.accountButton
						.setOnClickListener(activity);
			}
			// Checked after the branch above, so for "-2000" the "不可领取" label set there is
			// replaced by "已领取".
			if (jsonobject.getString("StatusCode").equals("-2000")) {
				activity.accountButton.setEnabled(false);
				activity.accountButton.setText("已领取");
				activity.accountButton.setTextAppearance(activity,
						R.style.txzDetailBttonDisable);
			}

			// With sub-gifts, the button starts disabled whatever the StatusCode and is enabled
			// only if a sub-gift gets preselected. Its click listener still exists only when
			// StatusCode was "1".
			if (jsonobject.has("small")) {
				activity.accountButton.setEnabled(false);
				activity.levelView.setVisibility(View.GONE);
				activity.listView.setVisibility(View.VISIBLE);

				JSONArray jsonarray = jsonobject.getJSONArray("small");
				ArrayList arraylist = new ArrayList();
				boolean preselected = false;
				for (int i = 0; i < jsonarray.length(); i++) {
					GiftDetailItem giftdetailitem = new GiftDetailItem(activity);
					giftdetailitem.id = jsonarray.getJSONObject(i).getString(
							"Id");
					giftdetailitem.title = jsonarray.getJSONObject(i).getString(
							"Title");
					giftdetailitem.level = jsonarray.getJSONObject(i).getString(
							"Level");
					giftdetailitem.enabled = jsonarray.getJSONObject(i)
							.getString("StatusCode").equals("1");

					// Preselects the first sub-gift whose StatusCode is "1". Example: statuses
					// "0", "1", "1" with ids "7", "8", "9" check only "8" and set noticeTitle to
					// "8". If no status is "1", nothing is checked and the button stays disabled.
					if (!preselected
							&& jsonarray.getJSONObject(i).getString("StatusCode")
									.equals("1")) {
						
						activity.gift.setNoticeTitle(giftdetailitem.id);
						activity.accountButton.setEnabled(true);
						giftdetailitem.checked = true;
						preselected = true;
					} else {
						giftdetailitem.checked = false;
					}
					arraylist.add(giftdetailitem);
				}
				GiftDetailItemAdapter giftdetailitemadapter = new GiftDetailItemAdapter(
						activity, activity, arraylist);
				activity.listView.setAdapter(giftdetailitemadapter);
			}

			if (jsonobject.getString("isCollected").equals("1")) {
				activity.collectButton.setVisibility(View.VISIBLE);
			} else {
				// When the gift is not collected, the action bar's confirm text is set up to offer
				// collecting. GiftDetailConfirmCallback shows the collected button after a
				// successful request.
				activity.collectButton.setVisibility(View.GONE);

				activity.initConfirmOfActionBar();

				activity.confirmTextView.setText("收藏");
			}
		} catch (JSONException e) {
			// A parse error stops the steps where it happens, so the screen may be left partly
			// filled.
			e.printStackTrace();
			Toast.makeText(activity, "网络不给力,数据获取失败", Toast.LENGTH_SHORT)
					.show();
		}
	}

}
