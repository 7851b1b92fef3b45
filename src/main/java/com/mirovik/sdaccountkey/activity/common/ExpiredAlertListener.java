package com.mirovik.sdaccountkey.activity.common;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.guide.TXZFirstActivity_;
import com.mirovik.sdaccountkey.util.AppHelper;

final class ExpiredAlertListener implements View.OnClickListener {
	
	final TXZAlertActivity activity;

	ExpiredAlertListener(TXZAlertActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		activity.hideDialogNow();
		AppHelper.clearLoginInfo();
		Intent intent = new Intent(AkApplication.getAppContext(), TXZFirstActivity_.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
