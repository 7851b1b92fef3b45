package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The html plug-in page's back mark in its title bar closes the page. */
final class PluginBackListener implements View.OnClickListener {
	final AkHtmlPluginActivity activity;

	PluginBackListener(AkHtmlPluginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
