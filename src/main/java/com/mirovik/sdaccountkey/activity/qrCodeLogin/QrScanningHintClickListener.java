package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.view.View;

/** Opens the help page from the scan tab. */
final class QrScanningHintClickListener implements View.OnClickListener {
	final QrScanningFragment fragment;

	QrScanningHintClickListener(QrScanningFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.openAccountHelp();
	}
}
