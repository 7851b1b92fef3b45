/*
 * Fills the game list screen once games have loaded. It stores the list, builds the section data,
 * and swaps the progress view for a pinned-header list backed by a CountrySectionAdapter. It then
 * wires up tap handling and the side index bar. An empty list returns at once, leaving the
 * progress view showing and no adapter set.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.adapter.CountrySectionAdapter;
import com.mirovik.sdaccountkey.network.GameListCallback;

import java.util.List;

final class GameListLoadCallback
    implements GameListCallback {
	final CRM_GameList gameList;

	GameListLoadCallback(CRM_GameList gameList) {
		this.gameList = gameList;
	}

	@Override
	public final void onGameListLoaded(List list) {
		Log.i(CRM_GameList.TAG, "完成加载");
		if (list.size() == 0)
			return;
		gameList.games = list;// 填充列表内容
		// This must run before the adapter is built, since the adapter is constructed from the
		// gameList section fields.
		CRM_GameList.buildSections(gameList, list);
		gameList.progressLayout.setVisibility(View.GONE);
		gameList.countryAdapter = new CountrySectionAdapter(gameList,
				gameList.sectionItems, gameList.sectionTitles,
				gameList.appIds, gameList.sectionPositions);

		gameList.pinnedListView.setAdapter(gameList.countryAdapter);
		gameList.pinnedListView.setCacheColorHint(Color.parseColor("#00000000"));
		gameList.pinnedListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// The same adapter object also serves as the list's scroll listener.
		gameList.pinnedListView.setOnScrollListener(gameList.countryAdapter);

		// Inflated with attachToRoot false, so the header is not added to the list as a row; it is
		// handed to setPinnedHeader instead.
		View headerView = LayoutInflater.from(gameList).inflate(
				R.layout.sort, gameList.pinnedListView, false);
		gameList.pinnedListView.setPinnedHeader(headerView);
		gameList.pinnedListView.setDivider(gameList.getResources().getDrawable(
				R.drawable.game_list_item_dashed_line));

		gameList.pinnedListView.setOnItemClickListener(new GameListSelectListener(this));

		// The side bar is only shown once there is a populated list for it to drive.
		gameList.sideBar.setVisibility(View.VISIBLE);
		gameList.sideBar.setListView(gameList.pinnedListView);
	}
}
