/*
 * Keeps the activity's staticPwdLockEnabled flag equal to the switch position each time the switch
 * is slid, so the flag always tracks the current position.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.util.view.SlipButton;

final class CreateNewAccountSwitchListener implements SlipButton.OnChangedListener {
	final CreateNewAccountActivity activity;
	
	CreateNewAccountSwitchListener(CreateNewAccountActivity paramCreateNewAccountActivity) {
		this.activity = paramCreateNewAccountActivity;
	}
	
	@Override
	public final void OnChanged(boolean paramBoolean) {
		activity.staticPwdLockEnabled = paramBoolean;
	}
}
