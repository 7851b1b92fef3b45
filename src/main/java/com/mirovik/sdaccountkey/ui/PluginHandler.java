package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;

/** The html plug-in page's handler (main thread). */
final class PluginHandler extends Handler {
	final AkHtmlPluginActivity activity;

	PluginHandler(AkHtmlPluginActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}
}
