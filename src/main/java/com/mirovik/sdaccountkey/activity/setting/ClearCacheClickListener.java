/*
 * Forwards each click on the view it is set on to onClearCacheClicked of the activity given at
 * construction.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;

final class ClearCacheClickListener implements View.OnClickListener {
	final TXZSettingsActivity_ activity;
	
	ClearCacheClickListener(TXZSettingsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onClearCacheClicked();
	}
	
}
