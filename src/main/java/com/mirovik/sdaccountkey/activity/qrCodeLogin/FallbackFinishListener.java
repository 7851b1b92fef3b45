/*
 * Dialog button listener that dismisses its dialog and then finishes the Code2xProcessing
 * activity; the handler attaches it to the generic server-unavailable error dialog.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.DialogInterface;

final class FallbackFinishListener implements DialogInterface.OnClickListener {
	final Code2xProcessing processing;
	FallbackFinishListener(Code2xProcessing processing) {
		this.processing = processing;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.processing.finish();
	}
}
