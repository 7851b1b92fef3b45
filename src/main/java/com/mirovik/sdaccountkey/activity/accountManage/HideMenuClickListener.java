/*
 * On click, hides the bottom button popup menu, then opens the property dialog through
 * showDialogProperty.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class HideMenuClickListener implements View.OnClickListener {
	
	final AccountInfoActivity activity;

	HideMenuClickListener(AccountInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.hideBottomButtonPopupMenu();
		activity.showDialogProperty();
	}
}
