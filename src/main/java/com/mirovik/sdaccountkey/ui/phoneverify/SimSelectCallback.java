/*
 * Receives the chosen SIM index from the selection popup, then shows the SMS waiting dialog and
 * starts verification for that card using the parent listener's dialog host, activity and
 * callback.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

final class SimSelectCallback implements SelectCallback {
	final DualCardClickListener parent;

	SimSelectCallback(DualCardClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onSelect(int index) {
		parent.dialogActivity.showDialogLoading("正在短信验证手机号码，请耐心等待几秒");
		PhoneVerifyHelper.beginSmsMoVerify(parent.verifyCallback, parent.activity, parent.dialogActivity, index);
	}
}
