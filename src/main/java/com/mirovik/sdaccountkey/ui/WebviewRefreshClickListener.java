/*
 * Click handler that asks the web view activity to reload its content through refresh().
 */
package com.mirovik.sdaccountkey.ui;

import android.view.View;

final class WebviewRefreshClickListener implements View.OnClickListener {
	final TXZCommenWebviewActivity activity;

	WebviewRefreshClickListener(TXZCommenWebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.refresh();
	}
}
