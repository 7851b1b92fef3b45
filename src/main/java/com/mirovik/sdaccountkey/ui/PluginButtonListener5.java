package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** The html plug-in toolbar's more: the page in the browser. */
final class PluginButtonListener5 implements View.OnClickListener {
	final AkHtmlPluginActivity activity;

	PluginButtonListener5(AkHtmlPluginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String url = activity.webView.getUrl();
		if (url != null) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}
}
