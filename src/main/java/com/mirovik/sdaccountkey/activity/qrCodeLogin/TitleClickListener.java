package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.view.View;

/** The title of the scan screen closes it. */
final class TitleClickListener implements View.OnClickListener {
	final Code2xScan scan;

	TitleClickListener(Code2xScan scan) {
		this.scan = scan;
	}

	@Override
	public final void onClick(View v) {
		this.scan.finish();
	}
}
