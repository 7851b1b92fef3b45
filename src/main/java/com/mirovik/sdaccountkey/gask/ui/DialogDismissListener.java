/*
 * Click handler that only hides the dialog currently shown by the message detail screen behind the
 * send callback.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
	final SendResultCallback owner;
	
	DialogDismissListener(SendResultCallback parent) {
		owner = parent;
	}
	
	@Override
	final public void onClick(View v) {
		owner.detail.hideDialog();
	}

}
