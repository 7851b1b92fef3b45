/*
 * Click handler that dismisses the manager screen's dialog via hideDialog; the view argument is
 * ignored.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class DialogDismissClickListener implements OnClickListener {
	final CRM_PrecalledBigClientManager manager;

	DialogDismissClickListener(CRM_PrecalledBigClientManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public final void onClick(View v) {
		manager.hideDialog();
	}
}
