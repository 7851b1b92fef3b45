/*
 * Handles the verify-now button. After closing the warning dialog, it asks OpenAPI whether the
 * phone has two SIM cards. If it gets dual-card data, it shows the SIM selection popup, and the
 * popup's SimSelectCallback starts SMS verification for the chosen card. Otherwise it shows the
 * waiting dialog and starts verification at once with index -1.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.quararex.woa.android.OpenAPI;
import com.mirovik.sdaccountkey.activity.DialogHost;

final class DualCardClickListener implements View.OnClickListener {
	final DialogHost dialogActivity;
	final Activity activity;
	final ConfirmCallback verifyCallback;

	DualCardClickListener(DialogHost dialogActivity, Activity activity, ConfirmCallback verifyCallback) {
		this.dialogActivity = dialogActivity;
		this.activity = activity;
		this.verifyCallback = verifyCallback;
	}

	@Override
	public final void onClick(View v) {
		dialogActivity.hideDialogNow();

		boolean isDual = false;
		String[] imsi = null;

		// 获取双卡信息
		try {
			isDual = OpenAPI.isDualCard(activity);
			if (isDual) {
				imsi = OpenAPI.getDualCardInfo(activity);
			}
		} catch (Exception e) {
			// Any exception from the dual-card query is logged, and the phone is then treated as
			// single-card.
			Log.e(PhoneVerifyHelper.TAG, "获取双卡双待手机的sim卡信息异常：", e);
		}
		// A dual-card phone whose card list could not be read also falls back to index -1.
		if (isDual && imsi != null) {
			PhoneVerifyHelper.showSimCardSelection(activity, imsi, new SimSelectCallback(this));
		} else {
			dialogActivity.showDialogLoading("正在短信验证手机号码，请耐心等待几秒");
			PhoneVerifyHelper.beginSmsMoVerify(verifyCallback, activity, dialogActivity, -1);
		}
	}
}
