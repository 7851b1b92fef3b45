/*
 * Receives the high-security permission answer. After closing the progress dialog, it either
 * confirms at once with onConfirm(true, true) or shows the warning dialog that asks for SMS phone
 * verification.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.app.Activity;

import com.mirovik.sdaccountkey.activity.DialogHost;
import com.mirovik.sdaccountkey.api.account.AllowCallback;

final class SmsVerifyCallback implements AllowCallback {
	final DialogHost dialogActivity;
	final ConfirmCallback verifyCallback;
	final Activity activity;

	SmsVerifyCallback(DialogHost dialogActivity, ConfirmCallback verifyCallback, Activity activity) {
		this.dialogActivity = dialogActivity;
		this.verifyCallback = verifyCallback;
		this.activity = activity;
	}

	@Override
	public final void onAllowResult(boolean allow) {
		dialogActivity.hideProgressDialog();

		if (allow) {
			verifyCallback.onConfirm(true, true);
		} else {
			PhoneVerifyHelper.showVerifyWarnDialog(verifyCallback, activity, dialogActivity);
		}
	}
}
