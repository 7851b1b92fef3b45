/*
 * Click listener that asks the account info activity to hide its dialog, whatever view was tapped.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

/**
 * 隐藏对话框
 */
final class AccountInfoHideDialogClick implements View.OnClickListener {
	final TXZAccountInfoActivity activity;

	AccountInfoHideDialogClick(TXZAccountInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.hideDialog();
	}
}
