/*
 * Button handler for the error dialog built by A8LoginHandler: it hides the dialog at once and
 * then finishes the A8 login activity.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.view.View;

final class A8ErrorDismissListener implements View.OnClickListener {
	final A8LoginHandler handler;

	A8ErrorDismissListener(A8LoginHandler paramA8LoginHandler) {
    	this.handler = paramA8LoginHandler;
	}

	public final void onClick(View paramView) {
    	this.handler.activity.hideDialogNow();
    	this.handler.activity.finish();
    }
}
