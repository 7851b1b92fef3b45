/*
 * Stores the tapped game's app id in settings and closes the game list with a slide-down
 * animation.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.GlobalSettings;

/**
 * 选择游戏
 */
final class GameListSelectListener implements
		android.widget.AdapterView.OnItemClickListener {

	final GameListLoadCallback loadCallback;

	GameListSelectListener(GameListLoadCallback gamelistloadcallback) {
		loadCallback = gamelistloadcallback;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view,
			int position, long id) {
		String appId = loadCallback.gameList.countryAdapter
				.getLabel(position);
		// Written before finishing, so the id is already in settings by the time this screen is
		// gone.
		GlobalSettings.putString("crm_current_appid", appId);
		loadCallback.gameList.finish();
		// Called right after finish so that the closing transition uses these animations.
		loadCallback.gameList.overridePendingTransition(R.anim.slide_in_from_bottom,
				R.anim.slide_out_to_bottom);
	}
}
