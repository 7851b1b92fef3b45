/*
 * Network list callback for the existing-account screen that ignores the request id, JSON and
 * list, and only hides the progress dialog and refreshes the activity's list.
 */
package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.List;

final class ExistAccountResultListener implements ListCallback {

	final TXZExistAccountActivity activity;

	ExistAccountResultListener(TXZExistAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onList(int reqid, String retjson, List list) {
		activity.hideProgressDialog();
		activity.refreshList();
	}

}
