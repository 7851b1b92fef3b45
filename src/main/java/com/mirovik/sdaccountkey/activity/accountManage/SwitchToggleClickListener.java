/*
 * Lets a click on a view toggle the same staticPwdLockEnabled flag the switch controls. It then
 * moves the switch to match, so the flag and the switch stay in step.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

import com.mirovik.sdaccountkey.util.view.SlipButton;

final class SwitchToggleClickListener implements View.OnClickListener {
	final CreateNewAccountActivity activity;
	private final SlipButton switchButton;

	SwitchToggleClickListener(CreateNewAccountActivity paramCreateNewAccountActivity, SlipButton paramSlipButton) {
		activity = paramCreateNewAccountActivity;
		switchButton = paramSlipButton;
	}

	@Override
	public final void onClick(View paramView) {
		// The flag is flipped first and the switch is then set from it, so the switch follows the
		// activity's state rather than its own.
		activity.staticPwdLockEnabled = (!activity.staticPwdLockEnabled);
		switchButton.setNowChoose(activity.staticPwdLockEnabled);
	}
}
