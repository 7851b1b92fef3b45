package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.view.View;

/** Opens the scanner from the scan tab. */
final class QrScanningLayoutClickListener implements View.OnClickListener {
	final QrScanningFragment fragment;

	QrScanningLayoutClickListener(QrScanningFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.checkNetworkAndScan();
	}
}
