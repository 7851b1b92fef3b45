/*
 * Last step of the load chain: it hides the progress dialog on every response, and only when a
 * SettingsData arrives does it store the page index on accountRecord and refresh the switches.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.model.SettingsData;
import com.mirovik.sdaccountkey.net.ObjectCallback;

final class NestedDetailCallback implements ObjectCallback {
	
	final DetailCallback parent;
	
	NestedDetailCallback(DetailCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void onObject(int errorCode, String errorText, Object object) {
		final SettingsData evt = (SettingsData) object;
		parent.parent.activity.hideProgressDialog();
		if(evt != null){
			parent.parent.activity.accountRecord.setPageIndex(evt.getPageIndex());
			parent.parent.activity.refreshSwitches();
		}
	}
}
