package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The html plug-in toolbar's home: back to the plug-in's first page. */
final class PluginButtonListener2 implements View.OnClickListener {
	final AkHtmlPluginActivity activity;

	PluginButtonListener2(AkHtmlPluginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int index = activity.webView.copyBackForwardList().getCurrentIndex();
		if (index > 0) {
			activity.webView.goBackOrForward(-index);
		}
	}
}
