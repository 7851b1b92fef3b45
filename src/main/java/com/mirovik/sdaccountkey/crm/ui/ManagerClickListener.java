/*
 * Routes a click on whatever view it is attached to into the static openVipAccountManager call for
 * its manager.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

final class ManagerClickListener implements View.OnClickListener {
	final CRM_PrecalledBigClientManager manager;
	ManagerClickListener(CRM_PrecalledBigClientManager manager){
		this.manager=manager;
	}
	@Override
	public void onClick(View view) {
		CRM_PrecalledBigClientManager.openVipAccountManager(manager);
	}

}
