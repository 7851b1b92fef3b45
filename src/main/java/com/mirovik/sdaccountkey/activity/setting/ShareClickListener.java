package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;

/**
 * Sends clicks on the share row to onShareClicked, which needs network.
 */
final class ShareClickListener implements View.OnClickListener {
	final TXZSettingsActivity_ activity;
	
	ShareClickListener(TXZSettingsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onShareClicked();
	}
}
