package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.guide.TXZFirstActivity;
import com.mirovik.sdaccountkey.util.AppHelper;

final class ToFirstActivityClickListener implements View.OnClickListener {
	
	final TXZAlertActivity activity;

	ToFirstActivityClickListener(TXZAlertActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		activity.hideDialogNow();
		AppHelper.clearSession();
		Intent intent = new Intent(AkApplication.getAppContext(), TXZFirstActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
