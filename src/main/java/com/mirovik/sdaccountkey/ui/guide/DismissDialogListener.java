/*
 * Dialog button handler that dismisses the dialog and does nothing else, leaving the user on the
 * current screen.
 */
package com.mirovik.sdaccountkey.ui.guide;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

	final StartButtonClickListener parent;

	DismissDialogListener(StartButtonClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
