/*
 * Click handler that closes the manager screen's dialog through hideDialog, whatever view was
 * clicked.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class CancelDialogClickListener implements OnClickListener {
	final CRM_PrecalledBigClientManager manager;

	CancelDialogClickListener(CRM_PrecalledBigClientManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public final void onClick(View v) {
		manager.hideDialog();
	}
}
