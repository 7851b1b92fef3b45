/*
 * Click handler for a dialog button that cancels that dialog when pressed. Cancelling runs any
 * cancel listener on the dialog before it is dismissed.
 */
package com.mirovik.sdaccountkey.activity.login;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

	final TXZWoaPhoneRegisterActivity activity;

	DismissDialogListener(TXZWoaPhoneRegisterActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.cancel();
	}
}
