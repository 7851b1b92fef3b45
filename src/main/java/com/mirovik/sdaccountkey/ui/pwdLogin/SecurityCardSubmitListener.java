/*
 * Submit handler for the four security-card inputs: it joins the four texts in field order, shows
 * an error dialog if the result is empty or shorter than four characters, and otherwise passes it
 * to TXZEkeyLoginActivity.submitEkey.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mirovik.sdaccountkey.ui.view.EditText;

final class SecurityCardSubmitListener implements View.OnClickListener {
	private EditText digit1;
	private EditText digit2;
	private EditText digit3;
	private EditText digit4;
	final TXZEkeyLoginActivity activity;
	private Context context;

	SecurityCardSubmitListener(TXZEkeyLoginActivity paramActivity,
			EditText paramEditText1, EditText paramEditText2,
			EditText paramEditText3, EditText paramEditText4,
			Context paramContext) {
		this.activity = paramActivity;
		this.digit1 = paramEditText1;
		this.digit2 = paramEditText2;
		this.digit3 = paramEditText3;
		this.digit4 = paramEditText4;
		this.context = paramContext;
	}

	public final void onClick(View paramView) {
		String digit = "";
		// Any exception while reading the fields leaves digit as "", which the check below turns
		// into the error dialog.
		try {
			digit = this.digit1.getEditableText().toString()
					+ this.digit2.getEditableText().toString()
					+ this.digit3.getEditableText().toString()
					+ this.digit4.getEditableText().toString();
		} catch (Exception e) {
		}
		// Fields "1", "2", "" and "4" join to "124", which has length 3, so the dialog is shown
		// instead of a submit.
		if ((TextUtils.isEmpty(digit)) || (digit.length() < 4)) {
			this.activity.showErrorDialog("安全卡数字不能为空");
			return;
		}
		TXZEkeyLoginActivity.submitEkey(this.activity, digit);
	}
}
