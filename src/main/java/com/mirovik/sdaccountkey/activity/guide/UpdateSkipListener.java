package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

final class UpdateSkipListener implements View.OnClickListener {
	final AkSplashActivity activity;

	UpdateSkipListener(AkSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Closes the dialog at once and continues to the main screen.
		activity.hideDialogNow();
		activity.enterApp();
	}
}
