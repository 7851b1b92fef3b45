/*
 * Runnable that KeyLoginCancelListener starts on its own thread; it clears saved password-login
 * data through OpenAPI, using the listener's context.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import com.quararex.woa.android.OpenAPI;

final class ClearKeyLoginDataTask implements Runnable {
	final KeyLoginCancelListener listener;

	ClearKeyLoginDataTask(KeyLoginCancelListener paramKeyLoginCancelListener) {
		this.listener = paramKeyLoginCancelListener;
	}

	public final void run() {
		OpenAPI.clearPwdLoginData(this.listener.context);
	}
}
