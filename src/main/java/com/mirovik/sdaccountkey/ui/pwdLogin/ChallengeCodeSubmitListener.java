/*
 * Submit handler for the A8 challenge code: it reads the field, shows an error dialog if the text
 * is empty or shorter than four characters, and otherwise passes the text to
 * TXZEkeyA8LoginActivity.submitEkey.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

final class ChallengeCodeSubmitListener implements View.OnClickListener {
	private EditText codeField;
	final TXZEkeyA8LoginActivity activity;
	private Context context;

	ChallengeCodeSubmitListener(TXZEkeyA8LoginActivity paramActivity,
			EditText paramEditText, Context paramContext) {
		this.activity = paramActivity;
		this.codeField = paramEditText;
		this.context = paramContext;
	}

	public final void onClick(View paramView) {
		String code = this.codeField.getEditableText().toString();
		// A three-character entry such as "123" gets the same dialog as an empty one.
		if ((TextUtils.isEmpty(code)) || (code.length() < 4)) {
			this.activity.showErrorDialog("挑战码不能为空");
			return;
		}
		TXZEkeyA8LoginActivity.submitEkey(this.activity, code);
	}
}
