package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The html plug-in toolbar's back: the page before, or closes the screen on the first page. */
final class PluginButtonListener implements View.OnClickListener {
	final AkHtmlPluginActivity activity;

	PluginButtonListener(AkHtmlPluginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.webView.canGoBack()) {
			activity.webView.goBack();
		} else {
			activity.finish();
		}
	}
}
