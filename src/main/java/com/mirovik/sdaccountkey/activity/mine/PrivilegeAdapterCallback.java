/*
 * Handles the privilege list reply: closes the progress dialog, builds a new PrivilegeAdapter on
 * the activity's list and refreshes the empty view.
 */
package com.mirovik.sdaccountkey.activity.mine;

import com.mirovik.sdaccountkey.net.api.ActListCallback;

import java.util.List;

final class PrivilegeAdapterCallback implements ActListCallback {
	final MinePrivilegeActivity activity;
	
	PrivilegeAdapterCallback(MinePrivilegeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onResult(List list) {
		this.activity.hideProgressDialog();
		// A null or empty reply keeps the activity's previous list, and the adapter is still
		// rebuilt over it.
		if ((list != null) && (list.size() > 0)) {
			this.activity.privileges = list;
		}
		this.activity.adapter = new PrivilegeAdapter(this.activity, this.activity, this.activity.privileges);
		this.activity.listView.setAdapter(this.activity.adapter);
		MinePrivilegeActivity.refreshEmptyView(this.activity);
	}
}
