/*
 * Click handler that starts an update check from CommonNavigationActivity and then hides its
 * dialog.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.view.View;

import com.mirovik.sdaccountkey.activity.update.UpdateChecker;

final class UpdateClickListener implements View.OnClickListener{
	final CommonNavigationActivity activity;
	UpdateClickListener(CommonNavigationActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		// Without a valid network the click does nothing, and the dialog stays shown.
		if(activity.chkNetworkValid()) {
			UpdateChecker updateChecker = new UpdateChecker(this.activity,
					this.activity, true);
			updateChecker.checkUpdate();
			activity.hideDialog();
		}
	}
}
