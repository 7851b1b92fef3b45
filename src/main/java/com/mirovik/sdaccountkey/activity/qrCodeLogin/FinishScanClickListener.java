/*
 * View click listener that finishes the Code2xScan activity it was built with whenever the view is
 * tapped.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.view.View;

final class FinishScanClickListener implements View.OnClickListener {
	final Code2xScan scan;
	FinishScanClickListener(Code2xScan scan) {
		this.scan = scan;
	}
	@Override
	public final void onClick(View v) {
		this.scan.finish();
	}
}
