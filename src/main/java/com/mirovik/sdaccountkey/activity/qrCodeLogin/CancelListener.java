package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.DialogInterface;

/** "Cancel" in the offline prompt closes the prompt only. */
final class CancelListener implements DialogInterface.OnClickListener {
	final TXZCodeLoginActivity activity;

	CancelListener(TXZCodeLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
