package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;

/**
 * Sends clicks on the prefix row to onPrefixClicked on the bound activity.
 */
final class PrefixClickListener implements View.OnClickListener {
	final TXZSettingsActivity_ activity;
	
	PrefixClickListener(TXZSettingsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onPrefixClicked();
	}
}
