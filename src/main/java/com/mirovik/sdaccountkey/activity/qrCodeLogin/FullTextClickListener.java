package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.view.View;

/** Shows the whole scanned text on the raw content screen. */
final class FullTextClickListener implements View.OnClickListener {
	final Code2xResultTextActivity activity;

	FullTextClickListener(Code2xResultTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		OriginContent_.createBuilder(activity).code2x(activity.code2x).start();
	}
}
