package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

final class OpenSettingsClickListener implements View.OnClickListener {
	final MineHomeFragment_ fragment;
	
	OpenSettingsClickListener(MineHomeFragment_ fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view) {
		// A click opens the settings page.
		this.fragment.openSettings();
	}
}
