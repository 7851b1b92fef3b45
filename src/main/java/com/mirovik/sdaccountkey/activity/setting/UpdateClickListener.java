package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;

/**
 * Sends clicks on the update row to onCheckUpdateClicked, which throttles them to one per 1500 ms.
 */
final class UpdateClickListener implements View.OnClickListener {
	final TXZSettingsActivity_ activity;
	
	UpdateClickListener(TXZSettingsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onCheckUpdateClicked();
	}
}
