/*
 * Click handler that opens CRM_PreCalledBigClientList from the manager screen.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class OpenCallListAltClickListener implements OnClickListener {
	final CRM_PrecalledBigClientManager manager;

	OpenCallListAltClickListener(CRM_PrecalledBigClientManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(manager, CRM_PreCalledBigClientList.class);
		// With FLAG_ACTIVITY_CLEAR_TOP, an existing list instance in the task comes forward and
		// the activities above it finish, rather than a new copy being stacked.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		manager.startActivity(intent);
	}
}
