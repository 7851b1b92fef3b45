/*
 * Selects one fixed game on the active list screen. It hides the dialog, saves the game id and
 * name to GlobalSettings and the activity, builds a new refresh handler and reloads through
 * loadActives.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class SelectDragonValleyClickListener implements OnClickListener {
	final CRM_AllActiveList activity;

	SelectDragonValleyClickListener(CRM_AllActiveList activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.hideDialog();
		GlobalSettings.putString("crm_active_game_id", "89");
		GlobalSettings
				.putString("crm_active_game_name", "龙之谷");
		activity.gameId = "89";
		activity.gameName = "龙之谷";
		// Built before loadActives so the reload uses the new handler.
		activity.refreshHandler = activity.createRefreshHandler();
		activity.hideTip();
		activity.listView.showRefresh();
		activity.loadActives(1, activity.refreshHandler, 1);
	}
}
