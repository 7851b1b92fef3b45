/*
 * Handles the result of SMS verification by closing the waiting dialog and then choosing the next
 * step from resultCode. Code 0 marks the phone as verified and shows the success dialog.
 * ErrorCodes.PHONE_NUMBER_MISMATCH shows a mismatch notice, and any other code shows a failure
 * notice listing possible causes. Each notice's button ends with onConfirm(false, false).
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.app.Activity;
import android.util.Log;

import com.mirovik.sdaccountkey.activity.DialogHost;
import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.api.verify.AccountCheckHelper;
import com.mirovik.sdaccountkey.api.verify.ActionCallback;

final class SmsMoVerifyCallback implements ActionCallback {
	final DialogHost dialogActivity;
	final Activity activity;
	final ConfirmCallback verifyCallback;

	SmsMoVerifyCallback(DialogHost dialogActivity, Activity activity, ConfirmCallback verifyCallback) {
		this.dialogActivity = dialogActivity;
		this.activity = activity;
		this.verifyCallback = verifyCallback;
	}

	@Override
	public final void onResult(int resultCode, String resultMsg, String key) {
		// The waiting dialog is closed before any branch, so it is gone before the result dialog
		// appears.
		dialogActivity.hideDialogNow();
		Log.d(PhoneVerifyHelper.TAG, "beginSmsMoVerify resultCode:" + resultCode + ",resultMsg:" + resultMsg);

		if (resultCode == 0) {
			AccountCheckHelper.markPhoneVerified(activity);
			PhoneVerifyHelper.showVerifySuccessDialog(verifyCallback, activity, dialogActivity);
		} else if (resultCode == ErrorCodes.PHONE_NUMBER_MISMATCH) {
			dialogActivity.showOneBtnDialog("提示", "本次验证的手机号码跟登录的手机号码不一致",
					new SmsMismatchClickListener(this));

		} else {
			dialogActivity.showOneBtnDialog("提示",
					"手机号验证不成功，可能由于以下情况导致----\r\n1.手机没有sim卡\r\n2.网络有问题\r\n3.短信权限无法获取\r\n",
					new SmsFailClickListener(this));
		}
	}
}
