package com.mirovik.sdaccountkey.activity.guide;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

	final PrivacyCheckClickListener parent;

	DismissDialogListener(PrivacyCheckClickListener parent) {
		this.parent = parent;
	}

	/**
	 * Cancel only closes the dialog; the user stays on this screen.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
