/*
 * Checks the typed verification code when the confirm button is tapped. A blank entry shows an
 * error dialog and clears the field without sending a request. Otherwise a loading dialog appears
 * and accountService checks the code against activity.sndaId. The reply goes to
 * VerifyCodeCallback, which reads activity and nextStep back from this listener.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;
import android.widget.EditText;

import com.mirovik.sdaccountkey.R;
import com.quararex.whq.android.util.StringUtils;

final class VerifyCodeClickListener implements android.view.View.OnClickListener {
	
	final TXZAccountBaseActivity activity;
	final EditText codeInput;
	final LoginResultCallback nextStep;

	VerifyCodeClickListener(TXZAccountBaseActivity activity,
			EditText editText, LoginResultCallback callback) {
		this.activity = activity;
		codeInput = editText;
		nextStep = callback;
	}

	@Override
	public final void onClick(View v) {
		String inputCode = codeInput.getEditableText().toString();
		if (StringUtils.isBlank(inputCode)) {
			activity.showOneBtnDialog(activity.getString(R.string.btn_cancel),
					"输入的验证码不正确");
			codeInput.getEditableText().clear();
		} else {
			activity.showDialogLoading(activity.getResources().getString(R.string.rcup_msg_request_send));
			activity.accountService
					.checkVerifyCode(activity.sndaId, inputCode,
							new VerifyCodeCallback(this));
		}
	}
}
