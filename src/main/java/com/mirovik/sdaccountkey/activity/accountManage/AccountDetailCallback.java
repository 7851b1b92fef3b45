package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Intent;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

/** Once the detail request answers, opens the detail of the account at position; a failure is shown as a toast. */
final class AccountDetailCallback implements JsonObjectCallback {
	final MultiAccountManagerActivity activity;
	final int position;

	AccountDetailCallback(MultiAccountManagerActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
		if (returnCode != 0) {
			ToastUtil.show(activity, returnMessage);
			return;
		}
		activity.startActivity(new Intent(activity, AccountInfoActivity_.class)
				.putExtra("recordInfo", (java.io.Serializable) activity.accounts.get(position)));
	}
}
