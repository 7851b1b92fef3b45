/*
 * Click handler for a dialog button that cancels the dialog it belongs to; cancel also runs any
 * cancel listener set on that dialog.
 */
package com.mirovik.sdaccountkey.activity.login;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {

	final TXZWoaPhoneRegisterActivity activity;

	CancelDialogListener(TXZWoaPhoneRegisterActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialogInterface, int arg) {
		dialogInterface.cancel();
	}
}
