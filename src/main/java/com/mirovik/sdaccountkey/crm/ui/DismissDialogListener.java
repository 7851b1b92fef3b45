/*
 * Closes the goods list screen's open dialog through hideDialog without touching selectedText or
 * the filters.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

final class DismissDialogListener implements View.OnClickListener {
	final Crm_GMallGoodsList list;

	DismissDialogListener(Crm_GMallGoodsList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View view) {
		this.list.hideDialog();
	}
}
