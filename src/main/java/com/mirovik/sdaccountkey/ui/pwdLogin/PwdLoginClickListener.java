/*
 * Login button handler for the password screen. It reads the account and password fields, shows an
 * error dialog for the first empty value, and passes both values to TXZPwdLoginActivity.startLogin
 * only when neither is empty.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

final class PwdLoginClickListener implements View.OnClickListener {
	final TXZPwdLoginActivity activity;
	private EditText accountField;
	private EditText passwordField;
	private Context context;

	PwdLoginClickListener(TXZPwdLoginActivity paramActivity,
			EditText paramEditText1, EditText paramEditText2,
			Context paramContext) {
		this.activity = paramActivity;
		this.accountField = paramEditText1;
		this.passwordField = paramEditText2;
		this.context = paramContext;
	}

	public final void onClick(View paramView) {
		String account = this.accountField.getEditableText().toString();
		String password = this.passwordField.getEditableText().toString();
		// The account is checked first, so when both fields are empty only the account message
		// appears.
		if (TextUtils.isEmpty(account)) {
			this.activity.showErrorDialog("账号不能为空");
			return;
		}
		if (TextUtils.isEmpty(password)) {
			this.activity.showErrorDialog("密码不能为空");
			return;
		}
		// Whitespace is not trimmed here, so an account of " " passes the check.
		TXZPwdLoginActivity.startLogin(this.activity, account, password);
	}
}
