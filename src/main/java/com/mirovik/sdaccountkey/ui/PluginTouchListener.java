package com.mirovik.sdaccountkey.ui;

import android.view.MotionEvent;
import android.view.View;

/** A touch gives the html plug-in page the focus (so its inputs take the keyboard). */
final class PluginTouchListener implements View.OnTouchListener {
	final AkHtmlPluginActivity activity;

	PluginTouchListener(AkHtmlPluginActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!v.hasFocus()) {
			v.requestFocus();
		}
		return false;
	}
}
