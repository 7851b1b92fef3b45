/*
 * Dialog button listener for failure dialogs that show the server's own message text: it dismisses
 * the dialog, then finishes the held Code2xProcessing activity.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.DialogInterface;

final class MessageFinishListener implements DialogInterface.OnClickListener {
	final Code2xProcessing processing;
	MessageFinishListener(Code2xProcessing processing) {
		this.processing = processing;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.processing.finish();
	}
}
