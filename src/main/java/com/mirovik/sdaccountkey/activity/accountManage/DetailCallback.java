/*
 * Handles the detail response of the account info load: on success it copies page size, total
 * count and status into the activity's accountRecord, then either ends the load or, when
 * AkFlags.enabled is false, chains a point fetch answered by NestedDetailCallback.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.common.AkFlags;
import com.mirovik.sdaccountkey.model.SettingsData;
import com.mirovik.sdaccountkey.net.ObjectCallback;

final class DetailCallback implements ObjectCallback {
	
	final InfoLoadCallback parent;
	
	DetailCallback(InfoLoadCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void onObject(int errorCode, String errorText, Object object) {
		final SettingsData evt = (SettingsData) object;
		// A success that carries a null object matches neither branch, so nothing is done.
		if (errorCode != 0) {
			parent.activity.hideProgressDialog();
			parent.activity.refreshSwitches();
		} else if (evt != null) {
			parent.activity.accountRecord.setPageSize(evt.getPageSize());
			parent.activity.accountRecord.setTotalCount(evt.getTotalCount());
			parent.activity.accountRecord.setStatus(evt.getStatus());

			if(AkFlags.enabled) {
				parent.activity.hideProgressDialog();
				parent.activity.refreshSwitches();
			}else {
				parent.activity.accountManager.fetchAccountPoint(parent.activity.accountRecord.getImageUrl(), 
						new NestedDetailCallback(this));
			}	
		}
	}
}
