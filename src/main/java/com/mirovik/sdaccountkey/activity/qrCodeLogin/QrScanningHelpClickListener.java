package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.view.View;

/** Opens the help page from the scan tab. */
final class QrScanningHelpClickListener implements View.OnClickListener {
	final QrScanningFragment fragment;

	QrScanningHelpClickListener(QrScanningFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.openAccountHelp();
	}
}
