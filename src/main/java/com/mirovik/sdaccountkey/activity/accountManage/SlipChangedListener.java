/*
 * Calls the activity's refresh on every SlipButton change; the new choose value is not passed on.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.util.view.SlipButton;

final class SlipChangedListener implements SlipButton.OnChangedListener {
	
	final AccountInfoActivity activity;
	
	SlipChangedListener(AccountInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void OnChanged(boolean choose) {
		activity.refresh();
	}
}
