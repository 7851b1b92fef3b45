package com.mirovik.sdaccountkey.ui;

import android.view.KeyEvent;
import android.view.View;

/** The back key goes back in the html plug-in's pages first. */
final class PluginKeyListener implements View.OnKeyListener {
	final AkHtmlPluginActivity activity;

	PluginKeyListener(AkHtmlPluginActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
				&& activity.webView.canGoBack()) {
			activity.webView.goBack();
			return true;
		}
		return false;
	}
}
