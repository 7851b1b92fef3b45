/*
 * Holds the LoginSms helper for a login help page, creating it with the onlyLogin flag in initData
 * and forwarding a CMCC token to it for login.
 */
package com.mirovik.sdaccountkey.business.login;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;

public class LoginHelperViewModel extends PageWrapper {
	
	public LoginSms loginSms;

	private boolean onlyLogin;

	public LoginHelperViewModel(boolean onlyLogin){
		this.onlyLogin = onlyLogin;
	}

	@Override
	protected void initData() {
		loginSms = new LoginSms(onlyLogin);
		loginSms.init(page);
	}

	public void validateCmccToken(String cmccToken){
		this.loginSms.cmccTokenLogin(cmccToken);
	}
}
