package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.activity.update.UpdateCallback2;
import com.mirovik.sdaccountkey.activity.update.UpdateInfo;

final class UpdateListenerImpl implements UpdateCallback2 {
	final AkSplashActivity activity;

	UpdateListenerImpl(AkSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onUpdateChecked(UpdateInfo updateInfo) {
		// Hands the check result to the static handler on AkSplashActivity, together with this
		// activity.
		AkSplashActivity.handleUpdateChecked(activity, updateInfo);
	}
}
