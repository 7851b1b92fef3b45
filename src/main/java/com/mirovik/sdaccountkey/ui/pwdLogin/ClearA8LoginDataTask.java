/*
 * Runnable that A8CancelListener starts on its own thread; it clears saved password-login data
 * through OpenAPI, using the listener's context.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import com.quararex.woa.android.OpenAPI;

final class ClearA8LoginDataTask implements Runnable {
	final A8CancelListener listener;

	ClearA8LoginDataTask(A8CancelListener paramA8CancelListener) {
		this.listener = paramA8CancelListener;
	}

	public final void run() {
		OpenAPI.clearPwdLoginData(this.listener.context);
	}
}
