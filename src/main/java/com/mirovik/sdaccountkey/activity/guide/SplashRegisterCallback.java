/*
 * Handles the splash login result. A zero code runs the activity's static success handling, and
 * any other code opens phone registration after a delay.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Intent;

import com.mirovik.sdaccountkey.activity.login.TXZWoaPhoneRegisterActivity_;
import com.mirovik.sdaccountkey.login.LoginListener;

final class SplashRegisterCallback implements LoginListener {
	final AkSplashActivity activity;

	SplashRegisterCallback(AkSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoginResult(int code, String msg, String data) {
		if (code == 0) {
			AkSplashActivity.handleLoginSucceeded(activity);
		} else {
			// login failed: go to phone registration
			Intent localIntent = new Intent();
			localIntent.setClass(activity, TXZWoaPhoneRegisterActivity_.class);
			// The failure code is passed under the "result" extra so the registration screen
			// receives it.
			localIntent.putExtra("result", code);
			localIntent.setFlags(268435456);
			activity.launchAfterDelay(localIntent);

		}
	}
}
