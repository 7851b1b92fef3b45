/*
 * Dialog button listener for failure dialogs whose text was built from an error code: it dismisses
 * the dialog, then finishes the held Code2xProcessing activity.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.DialogInterface;

final class OkFinishListener implements DialogInterface.OnClickListener {
	final Code2xProcessing processing;
	OkFinishListener(Code2xProcessing processing) {
		this.processing = processing;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.processing.finish();
	}
}
