/*
 * Handles the verify-code login result, which arrives as message 20 on the activity's handler. A
 * code of 0 finishes the activity with RESULT_OK, and any other code ends in an error dialog.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

final class VerifyCodeLoginHandler extends Handler {
	final TXZVerifyCodeLoginActivity activity;

	VerifyCodeLoginHandler(TXZVerifyCodeLoginActivity paramActivity) {
		this.activity = paramActivity;
	}

	public final void handleMessage(Message paramMessage) {
		// The progress dialog is hidden for every message, even for what codes other than 20,
		// which are otherwise ignored.
		this.activity.hideProgressDialog();
		switch (paramMessage.what) {
		default:
			break;
		case 20:
			// Success sets RESULT_OK for the caller before finishing; this handler has no
			// retry code, every failure ends in a dialog.
			if (paramMessage.arg1 == 0) {
				this.activity.setResult(Activity.RESULT_OK);
				this.activity.finish();
			} else {
				// A non-empty obj text gets a one-button dialog that finishes the activity when
				// pressed; a null or empty text falls back to a dialog chosen from the arg1 code.
				String errorMessage = (String) paramMessage.obj;
				if ((errorMessage != null) && (errorMessage.length() > 0)) {
					this.activity
							.showOneBtnDialog(
									this.activity.getString(2131165464), errorMessage,
									new VerifyCodeDismissListener(this));
				} else {
					this.activity
							.showErrMsgDialog(paramMessage.arg1, "", true);
				}
			}
		}

	}
}
