package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The html plug-in toolbar's reload (also after a failed load). */
final class PluginButtonListener3 implements View.OnClickListener {
	final AkHtmlPluginActivity activity;

	PluginButtonListener3(AkHtmlPluginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.errorLayout.setVisibility(View.GONE);
		activity.webView.reload();
	}
}
