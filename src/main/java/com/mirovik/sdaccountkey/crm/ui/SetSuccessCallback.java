package com.mirovik.sdaccountkey.crm.ui;

import android.widget.Toast;

/**
 * Shows the success toast and finishes the activity when the server accepted the change (return_code
 * "0"); otherwise shows the failure toast and leaves the screen open.
 */
final class SetSuccessCallback extends com.a.b.c {

    private final CRM_Gift_AddAcount activity;

	SetSuccessCallback(CRM_Gift_AddAcount act) {
        this.activity = act;
	}

	@Override
	public void a(String url, Object result, com.a.b.d status) {
		if (result == null || !"0".equals(((org.json.JSONObject) result).optString("return_code"))) {
			Toast.makeText(activity, "设置失败,请稍后再试", Toast.LENGTH_SHORT).show();
			return;
		}
		Toast.makeText(activity, "设置成功", Toast.LENGTH_SHORT).show();
		activity.finish();
	}

}
