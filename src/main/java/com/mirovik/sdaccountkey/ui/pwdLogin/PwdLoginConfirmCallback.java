/*
 * Confirmation callback that holds an account and password until the user confirms. It then shows
 * a loading dialog and starts OpenAPI.pwdLogin with the activity, the stored credentials and the
 * activity's context.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import com.quararex.woa.android.OpenAPI;
import com.mirovik.sdaccountkey.ui.phoneverify.ConfirmCallback;

final class PwdLoginConfirmCallback implements ConfirmCallback {
	final TXZPwdLoginActivity activity;
	final String account;
	final String password;

	PwdLoginConfirmCallback(TXZPwdLoginActivity paramActivity,
			String paramString1, String paramString2) {
		this.activity = paramActivity;
		this.account = paramString1;
		this.password = paramString2;
	}

	@Override
	public final void onConfirm(boolean paramBoolean1, boolean paramBoolean2) {
		// The login runs only when both flags are true; any other pair leaves the screen unchanged
		// and sends no request.
		if ((paramBoolean1) && (paramBoolean2)) {
			this.activity.showDialogLoading(this.activity.getString(2131165211));
			OpenAPI.pwdLogin(this.activity, this.account,
					this.password, false, false, this.activity.context,
					null);
		}
	}
}
