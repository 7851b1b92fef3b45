/*
 * Cancel button of the gift-removal dialog: hides the dialog through the activity held by the
 * GiftItemClickListener that opened it.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.view.View;

final class CancelDialogListener implements View.OnClickListener {

	final GiftItemClickListener parent;
	
	CancelDialogListener(GiftItemClickListener giftitemclicklistener) {
		super();
		parent = giftitemclicklistener;
	}

	public final void onClick(View view) {
		parent.activity.hideDialog();
	}
}
