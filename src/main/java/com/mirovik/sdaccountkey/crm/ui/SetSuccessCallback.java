package com.mirovik.sdaccountkey.crm.ui;

import android.widget.Toast;

/**
 * Shows the success toast and finishes the activity; the result and status are ignored.
 */
final class SetSuccessCallback extends com.a.b.c {

    private final CRM_Gift_AddAcount activity;

	SetSuccessCallback(CRM_Gift_AddAcount act) {
        this.activity = act;
	}

	@Override
	public void a(String url, Object result, com.a.b.d status) {
		Toast.makeText(activity, "设置成功", Toast.LENGTH_SHORT).show();
		activity.finish();
	}

}
