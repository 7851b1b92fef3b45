package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;

/**
 * Sends clicks on the start password row to onStartPwdClicked on the activity.
 */
final class StartPwdClickListener implements View.OnClickListener {
	final TXZSettingsActivity_ activity;
	
	StartPwdClickListener(TXZSettingsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onStartPwdClicked();
	}
}
