/*
 * Handles a tap on a row of the app-type list. It does nothing if the network check fails;
 * otherwise it sets the activity's changed flag and toggles the shield for the row id, unless the
 * id is -1.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;
import android.widget.AdapterView;

final class AppTypeSetItemClickListener implements
		AdapterView.OnItemClickListener {
	final TXZMsgSetting_AppTypeSet activity;

	AppTypeSetItemClickListener(TXZMsgSetting_AppTypeSet activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> paramAdapterView, View paramView,
			int paramInt, long id) {
		if (!activity.chkNetworkValid()) {
			return;
		}

		activity.changed = true;
		
		if (id != -1) {
			int posId = (int) id;
			activity.toggleAppTypeShield(posId);
		}
	}
}
