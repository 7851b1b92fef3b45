package com.mirovik.sdaccountkey.ui;

import android.app.Dialog;
import android.view.View;

/** Closes the plug-in centre's error dialog. */
final class ErrorDialogCloseListener implements View.OnClickListener {
	final AkPluginCenter center;
	final Dialog dialog;

	ErrorDialogCloseListener(AkPluginCenter center, Dialog dialog) {
		this.center = center;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
