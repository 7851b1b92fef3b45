/*
 * Handler for the single button of a one-button dialog; it just hides the detail screen's dialog.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

final class OneButtonDialogListener implements View.OnClickListener {
	final SendResultCallback owner;

	OneButtonDialogListener(SendResultCallback parent) {
		owner = parent;
	}
	
	@Override
	public final void onClick(View v) {
		owner.detail.hideDialog();
	}
}
