/*
 * Button handler for the error dialog built by KeyLoginHandler: it hides the dialog at once and
 * then finishes the ekey login activity.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.view.View;

final class KeyLoginDismissListener implements View.OnClickListener {
	final KeyLoginHandler handler;

	KeyLoginDismissListener(KeyLoginHandler paramKeyLoginHandler) {
		this.handler = paramKeyLoginHandler;
	}

	public final void onClick(View paramView) {
		this.handler.activity.hideDialogNow();
		this.handler.activity.finish();
	}
}
