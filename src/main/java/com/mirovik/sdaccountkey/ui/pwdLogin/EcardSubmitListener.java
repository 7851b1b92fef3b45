/*
 * Click handler for the e-card submit button. It reads the three answer fields it was given. If
 * any is empty it shows an error; otherwise it passes the answers, in field order, to
 * TXZEcardLoginActivity.submitEcard.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mirovik.sdaccountkey.ui.view.EditText;

final class EcardSubmitListener implements View.OnClickListener
{
	private EditText input1;
	private EditText input2;
	private EditText input3;
	private Context context;

	EcardSubmitListener(TXZEcardLoginActivity paramTXZEcardLoginActivity,
			EditText paramEditText1, EditText paramEditText2,
			EditText paramEditText3, Context paramContext) {
		this.activity = paramTXZEcardLoginActivity;
		this.input1 = paramEditText1;
		this.input2 = paramEditText2;
		this.input3 = paramEditText3;
		this.context = paramContext;
	}

	public final void onClick(View paramView) {
		// Indexes 0 to 2 match input1 to input3, the order that submitEcard forwards to
		// OpenAPI.eCardLogin.
		String inputText[] = new String[3];
		inputText[0] = this.input1.getEditableText().toString();
		inputText[1] = this.input2.getEditableText().toString();
		inputText[2] = this.input3.getEditableText().toString();

		// TextUtils.isEmpty rejects only null or zero length. An answer made only of spaces passes
		// and is sent as typed.
		if (TextUtils.isEmpty(inputText[0])
				|| TextUtils.isEmpty(inputText[1])
				|| TextUtils.isEmpty(inputText[2])) {
			this.activity.showErrorDialog("安全卡数字不能为空不能为空");
		} else {
			TXZEcardLoginActivity.submitEcard(this.activity, inputText);
		}
	}

	final private TXZEcardLoginActivity activity;

}
