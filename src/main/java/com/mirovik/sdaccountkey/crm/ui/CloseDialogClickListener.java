/*
 * Click handler that hides the manager's dialog with hideDialog and never reads the clicked view.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class CloseDialogClickListener implements OnClickListener {
	final CRM_PrecalledBigClientManager manager;

	CloseDialogClickListener(CRM_PrecalledBigClientManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public final void onClick(View v) {
		manager.hideDialog();
	}
}
