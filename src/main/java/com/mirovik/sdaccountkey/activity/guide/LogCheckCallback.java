package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.activity.update.UpdateInfo;
import com.mirovik.sdaccountkey.activity.update.UpdateResultListener;

final class LogCheckCallback implements UpdateResultListener {
	final AkSplashActivity activity;

	LogCheckCallback(AkSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onUpdateChecked(UpdateInfo updateInfo) {
		// Hands the check result to AkSplashActivity.
		activity.handleUpdateCheck(updateInfo);
	}
}
