/*
 * Dialog button handler that KeyLoginHandler passes to the bind error dialog; a click puts focus
 * back on the first security-card input after the handler has emptied all four inputs.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.content.DialogInterface;

final class FocusFirstFieldListener implements DialogInterface.OnClickListener {
	final KeyLoginHandler handler;

	FocusFirstFieldListener(KeyLoginHandler paramKeyLoginHandler) {
		this.handler = paramKeyLoginHandler;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		this.handler.activity.input1.requestFocus();
	}
}
