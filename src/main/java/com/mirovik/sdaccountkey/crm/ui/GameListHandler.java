/*
 * Hides the area list's progress dialog whenever any message arrives, whatever its what or
 * contents.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Handler;
import android.os.Message;

final class GameListHandler extends Handler {
	final CRM_GameList activity;

	GameListHandler(CRM_GameList ac) {
		this.activity = ac;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.hideProgressDialog();
	}
	
}
