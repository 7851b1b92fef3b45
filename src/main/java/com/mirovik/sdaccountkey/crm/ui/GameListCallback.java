/*
 * Fills CRM_GameList from a response whose "data" object holds a nested "data" array of objects
 * with "game_id" and "game_name". Each object becomes a PageInfo entry. The entries are grouped
 * into sections, and the pinned list, its adapter, the side bar and the tap listener are rebuilt
 * around them. Every step reads or writes fields shared with the activity, so the list must be
 * filled before buildSections runs, and buildSections must run before the adapter is built.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.adapter.CountrySectionAdapter;
import com.mirovik.sdaccountkey.data.contact.PageInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class GameListCallback extends c {
	private JSONObject gameJson;
	final CRM_GameList gameList;
	private PageInfo game;

	GameListCallback(CRM_GameList paramCRM_GameList) {
		gameList = paramCRM_GameList;
	}

	@Override
	public final void a(String tag, Object paramObject,
			d paramResponseInfo) {
		JSONObject localJSONObject = (JSONObject) paramObject;
		// Replacing the list on each call keeps a second response from adding duplicates to the
		// first.
		gameList.games = new ArrayList();
		try {
			JSONArray localJSONArray = localJSONObject.getJSONObject("data")
					.getJSONArray("data");
			Log.i(CRM_GameList.TAG, "games = " + localJSONArray);
			for (int i = 0; i < localJSONArray.length(); i++) {
				gameJson = localJSONArray.getJSONObject(i);
				game = new PageInfo();
				game.setId(gameJson.getString("game_id"));
				game.setName(gameJson.getString("game_name"));
				gameList.games.add(game);
			}
		} catch (JSONException e) {
			// A failure partway through keeps the entries parsed so far. If the outer "data"
			// object is missing, the list stays empty but is still displayed.
			e.printStackTrace();
		}
		// When the activity asks for it, an "all games" entry with id "-1" is added after the
		// parsed games, so it is sectioned with them.
		if (gameList.hasAllGame) {
			game = new PageInfo();
			game.setId(String.valueOf(-1));
			game.setName("所有游戏");
			gameList.games.add(game);
		}
		CRM_GameList.buildSections(gameList, gameList.games);

		gameList.countryAdapter = new CountrySectionAdapter(gameList,
				gameList.sectionItems, gameList.sectionTitles, gameList.appIds,
				gameList.sectionPositions);
		gameList.pinnedListView.setAdapter(gameList.countryAdapter);

		gameList.pinnedListView.setCacheColorHint(Color.parseColor("#00000000"));
		gameList.pinnedListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// The adapter also receives the list's scroll events.
		gameList.pinnedListView.setOnScrollListener(gameList.countryAdapter);
		// 此处的layout视图是section的视图
		View localView = LayoutInflater.from(gameList).inflate(
				R.layout.app_list_section, gameList.pinnedListView, false);
		// The header is inflated against the list for its layout params but not attached, because
		// the list draws it itself.
		gameList.pinnedListView.setPinnedHeader(localView);
		gameList.pinnedListView.setDivider(gameList.getResources().getDrawable(
				R.drawable.img_divider));

		gameList.pinnedListView
				.setOnItemClickListener(new GameListClickListener(this));
		// 添加了数据后进行显示
		gameList.sideBar.setVisibility(View.VISIBLE);
		gameList.sideBar.setListView(gameList.pinnedListView);

		// This message is sent only after the list and side bar are ready.
		gameList.handler.sendEmptyMessage(1);
	}
}
