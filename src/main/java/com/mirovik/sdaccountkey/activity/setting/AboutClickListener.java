package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;

/**
 * Sends clicks on the about row to onAboutClicked, which works without network.
 */
final class AboutClickListener implements View.OnClickListener {
	final TXZSettingsActivity_ activity;
	
	AboutClickListener(TXZSettingsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onAboutClicked();
	}
}
