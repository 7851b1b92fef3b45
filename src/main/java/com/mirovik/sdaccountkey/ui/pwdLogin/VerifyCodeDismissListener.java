/*
 * Button handler for the error dialog built by VerifyCodeLoginHandler: it hides the dialog at once
 * and then finishes the verify-code login activity.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.view.View;

final class VerifyCodeDismissListener implements View.OnClickListener {
	final VerifyCodeLoginHandler handler;

	VerifyCodeDismissListener(VerifyCodeLoginHandler paramVerifyCodeLoginHandler) {
		this.handler = paramVerifyCodeLoginHandler;
	}

	public final void onClick(View paramView) {
		this.handler.activity.hideDialogNow();
		this.handler.activity.finish();
	}
}
