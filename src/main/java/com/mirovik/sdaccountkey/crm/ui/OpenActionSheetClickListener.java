package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class OpenActionSheetClickListener implements OnClickListener {
	final CRM_VIP_Package manager;

	OpenActionSheetClickListener(CRM_VIP_Package manager) {
		super();
		this.manager = manager;
	}

	@Override
	public final void onClick(View v) {
		// Passes 4 with the activity's vipMenuListener; the clicked view is unused.
		manager.openActionSheet(4, manager.vipMenuListener);
	}
}
