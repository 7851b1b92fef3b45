/*
 * Scrolls the pinned area list to a section when a message arrives, looking up that section's row
 * in sectionPositions.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class GameListSelectionHandler extends Handler {
	final CRM_GameList activity;

	GameListSelectionHandler(CRM_GameList ac) {
		this.activity = ac;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// obj must be an Integer section index within the bounds of sectionPositions; otherwise
		// the cast or the array lookup throws.
		int section = (Integer) msg.obj;
		Log.d(CRM_GameList.TAG, "index selection [" + section + "]");
		int position = activity.sectionPositions[section];
		Log.d(CRM_GameList.TAG, "pinned list selection [" + position + "]");
		activity.pinnedListView.setSelection(position);
	}
	
}
