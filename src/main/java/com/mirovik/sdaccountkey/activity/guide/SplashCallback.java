/*
 * Login listener for the splash screen that ignores the login outcome and always goes on to start
 * the service and update check.
 */
package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.login.LoginListener;

final class SplashCallback implements LoginListener {
	final AkSplashActivity activity;

	SplashCallback(AkSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoginResult(int code, String msg, String data) {
		activity.startServiceAndCheckUpdate();
	}

}
