/*
 * Opens CommonNavigationActivity_ for one JSON entry. The entry's LinkUrl is URL-encoded into a
 * protocol string together with the Title, and ChildMenus is passed as a separate extra.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

final class DetailUrlClickListener implements View.OnClickListener {
	final JSONObject object;
	final TXZCommenWebviewActivity activity;

	DetailUrlClickListener(TXZCommenWebviewActivity activity, JSONObject object) {
		this.activity = activity;
		this.object = object;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, CommonNavigationActivity_.class);
		try {
			// A missing LinkUrl throws JSONException, and the click then does nothing; Title and
			// ChildMenus fall back to empty strings through optString.
			String encodeUrl = URLEncoder.encode(object.getString("LinkUrl"), "UTF-8");
			intent.putExtra(
					"protocolStr",
					"ghome_openDetailUrl?encodeUrl=" + encodeUrl + "&pageTitle="
							+ object.optString("Title") + "&accountType=2&appId=0");
			intent.putExtra("sliding_sub_menu", object.optString("ChildMenus"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (JSONException e1) {
			e1.printStackTrace();
			return;
		}
		// This is not reached when LinkUrl is missing.
		activity.startActivity(intent);
	}
}
