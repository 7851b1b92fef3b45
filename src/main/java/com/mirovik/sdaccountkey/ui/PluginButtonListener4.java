package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The html plug-in toolbar's menu: shows or hides the title bar. */
final class PluginButtonListener4 implements View.OnClickListener {
	final AkHtmlPluginActivity activity;

	PluginButtonListener4(AkHtmlPluginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.topBar.setVisibility(activity.topBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
