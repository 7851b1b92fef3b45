/*
 * Continues the bind flow only when the phone check succeeded and the account has a password;
 * otherwise it does nothing. If ak_merge_tip is already stored, it skips the merge tip and goes
 * straight to nextStep.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.ui.phoneverify.ConfirmCallback;

final class MergeCheckCallback implements ConfirmCallback {
	
	final TXZAccountBaseActivity activity;
	final SuccessCallback nextStep;

	MergeCheckCallback(TXZAccountBaseActivity txzaccountbaseactivity,
			SuccessCallback callback) {
		activity = txzaccountbaseactivity;
		nextStep = callback;
	}

	@Override
	public final void onConfirm(boolean isSuccess, boolean hasPwd) {
		if (isSuccess && hasPwd) {
			AkApplication.getInstance().trackEvent("账号详情", "绑定账号", "绑定账号检查通过");
			if (GlobalSettings.contains2("ak_merge_tip"))
				nextStep.onSuccess();
			else
				activity.showMergeTipDialog(nextStep);
		}
	}
}
