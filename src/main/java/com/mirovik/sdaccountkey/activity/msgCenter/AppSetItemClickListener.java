/*
 * Handles a tap on a row of the app-set list. It logs the row id and position only when the debug
 * config is on, and stops if the activity's network check fails. Otherwise it sets the activity's
 * loaded flag and toggles the shield for the row id.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.AkApplication;

final class AppSetItemClickListener implements AdapterView.OnItemClickListener {
	final TXZMsgSetting_AppSet activity;

	AppSetItemClickListener(TXZMsgSetting_AppSet activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> paramAdapterView, View view,
			int position, long id) {
		String tag = TXZMsgSetting_AppSet.TAG;
		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder
				.append("AkMsgSetting.AppSet.ListItemClickDo,itemid:");
		localStringBuilder.append(id);
		localStringBuilder.append(",position:");
		localStringBuilder.append(position);

		if (AkApplication.getAppConfig().debug) {
			Log.d(tag, localStringBuilder.toString());
		}

		if (!activity.chkNetworkValid()) {
			return;
		}

		
		activity.loaded = true;

        // loaded is already true at this point even for id -1, which skips the toggle. Any other
        // id is narrowed to int, which keeps only its low 32 bits.
        if(id!=-1){
			int posId = (int) id;
			activity.toggleAppShield(posId);
        }
	}
}
