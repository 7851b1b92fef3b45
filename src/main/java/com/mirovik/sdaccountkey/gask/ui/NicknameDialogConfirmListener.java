/*
 * Dialog confirm handler that sends the user from the message detail screen to set a nickname,
 * then hides the dialog.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

final class NicknameDialogConfirmListener implements View.OnClickListener {
	final SendResultCallback owner;
	
	NicknameDialogConfirmListener(SendResultCallback parent) {
		owner = parent;
	}
	
	@Override
	public final void onClick(View v) {
		MessageDetail.goSetNickname(owner.detail);
		owner.detail.hideDialog();
	}

}
