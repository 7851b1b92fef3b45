/*
 * Login listener that passes the result code and message to the activity's handleRegisterResult.
 * The data string is not forwarded.
 */
package com.mirovik.sdaccountkey.activity.login;

import com.mirovik.sdaccountkey.login.LoginListener;

final class SendCodeResultListener implements LoginListener  {

	final TXZWoaPhoneRegisterActivity activity;

	SendCodeResultListener(TXZWoaPhoneRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoginResult(int result, String msg, String data) {
		activity.handleRegisterResult(result, msg);
	}
}
