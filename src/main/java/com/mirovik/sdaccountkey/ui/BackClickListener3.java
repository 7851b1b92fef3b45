package com.mirovik.sdaccountkey.ui;

import android.view.View;

/** The Ak app list's back button. */
final class BackClickListener3 implements View.OnClickListener {
	final AkSDAppListActivity activity;

	BackClickListener3(AkSDAppListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
