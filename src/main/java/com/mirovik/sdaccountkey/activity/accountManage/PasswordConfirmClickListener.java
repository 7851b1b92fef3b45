/*
 * Validates the two password entries when the confirm button is tapped. If they pass, it hides the
 * soft keyboard and calls setStaticKey on the activity. Each rejection shows an ERR_INVALID_INPUT
 * dialog and clears both fields.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.constants.ErrorCodes;

/**
 * Checks the new static password before sending it. The rules are applied in order: at least 6
 * characters, both entries equal, and not rejected by TXZAccountBaseActivity.isSequential against the
 * stored phone number. That number is null if none is stored.
 */
final class PasswordConfirmClickListener implements android.view.View.OnClickListener {
	
	final TXZSetStaticKeyActivity activity;
	private EditText passwordInput;
	private EditText confirmInput;
	private Context context;

	public PasswordConfirmClickListener(TXZSetStaticKeyActivity activity,
			EditText p, EditText c, Context context) {
		this.activity = activity;
		passwordInput = p;
		confirmInput = c;
		this.context = context;
	}

	@Override
	public final void onClick(View v) {
		String password = passwordInput.getEditableText().toString();
		String confirm = confirmInput.getEditableText().toString();
		// A 5-character entry is rejected here even if both fields match, so the mismatch and
		// isSequential checks below are not reached.
		if (password.length() > 5) {
			if (password.equals(confirm)) {
				// A true result from isSequential counts as too simple. On false, the keyboard is
				// hidden using the window token of the activity's firstInput field, and only then
				// is the password sent.
				if (!TXZAccountBaseActivity.isSequential(
						password,
						GlobalSettings.getString2(
								"ak_main_phonenum", null))) {
					((InputMethodManager) context
							.getSystemService("input_method"))
							.hideSoftInputFromWindow(
									activity.firstInput.getWindowToken(), 0);
					activity.setStaticKey(password);
				} else {
					activity.showErrMsgDialog(ErrorCodes.ERR_INVALID_INPUT, "密码太简单了", false);
					// Both fields are cleared after each error, not just the one that failed, so
					// the user retypes both.
					passwordInput.getEditableText().clear();
					confirmInput.getEditableText().clear();
				}
			} else {
				activity.showErrMsgDialog(ErrorCodes.ERR_INVALID_INPUT, "密码输入不一致", false);
				passwordInput.getEditableText().clear();
				confirmInput.getEditableText().clear();
			}
		} else {
			activity.showErrMsgDialog(ErrorCodes.ERR_INVALID_INPUT, "密码不能为空", false);
			passwordInput.getEditableText().clear();
			confirmInput.getEditableText().clear();
		}
	}
}
