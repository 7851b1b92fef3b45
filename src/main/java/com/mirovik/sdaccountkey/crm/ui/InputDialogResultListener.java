/*
 * Receives the account chosen in the picker opened by ShowInputDialogListener. It stores the
 * account id as the exchange screen's accountId and shows the alias in goodsCountText in the
 * normal text color.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.graphics.Color;

import com.mirovik.sdaccountkey.ui.phoneverify.PhoneVerifyResultCallback;

final class InputDialogResultListener implements PhoneVerifyResultCallback {
	final ShowInputDialogListener parent;

	InputDialogResultListener(ShowInputDialogListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onResult(String accountId, String accountAlias) {
		this.parent.exchange.accountId = accountId;
		this.parent.exchange.goodsCountText.setTextColor(Color.parseColor("#454545"));
		this.parent.exchange.goodsCountText.setText(accountAlias);
	}
}
