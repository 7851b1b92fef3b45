/*
 * Loads CRM_GameList from a response whose "data" array holds objects keyed "Game_Id" and "Title".
 * It builds one PageInfo per object, groups the entries into sections on the activity, and
 * rebuilds the pinned list, adapter, side bar and tap listener from those shared fields. Unlike
 * the other game callbacks, it adds no "all games" entry.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

final class GameTitleCallback extends c {
	final CRM_GameList gameList;
	private PageInfo game;
	private JSONObject gameJson;
	
	GameTitleCallback(CRM_GameList paramCRM_GameList) {
		gameList = paramCRM_GameList;
	}

	public final void a(String paramString, Object paramObject,
			d paramResponseInfo) {
		JSONObject localJSONObject = (JSONObject) paramObject;
		// The list is replaced rather than cleared, so earlier results never mix with these.
		gameList.games = new ArrayList();
		try {
			// A null response is treated as an empty array, so the screen still comes up with an
			// empty list instead of stopping here.
			JSONArray localJSONArray = localJSONObject != null ? localJSONObject
					.getJSONArray("data") : new JSONArray();
			for (int i = 0; i < localJSONArray.length(); i++) {
				gameJson = localJSONArray.getJSONObject(i);
				game = new PageInfo();
				game.setId(gameJson.getString("Game_Id"));
				game.setName(gameJson.getString("Title"));
				gameList.games.add(game);
			}
		} catch (JSONException e) {
			// If an object lacks either key, parsing stops there, and only the entries before it
			// are shown.
			e.printStackTrace();
		}
		CRM_GameList.buildSections(gameList, gameList.games);

		gameList.countryAdapter = new CountrySectionAdapter(gameList,
				gameList.sectionItems, gameList.sectionTitles, gameList.appIds,
				gameList.sectionPositions);
		gameList.pinnedListView.setAdapter(gameList.countryAdapter);

		gameList.pinnedListView.setCacheColorHint(Color.parseColor("#00000000"));
		gameList.pinnedListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gameList.pinnedListView.setOnScrollListener(gameList.countryAdapter);
		// 此处的layout视图是section的视图
		View localView = LayoutInflater.from(gameList).inflate(
				R.layout.app_list_section, gameList.pinnedListView, false);
		// The header view is inflated with the list as parent but left unattached, so it only
		// borrows the list's layout params.
		gameList.pinnedListView.setPinnedHeader(localView);
		gameList.pinnedListView.setDivider(gameList.getResources().getDrawable(
				R.drawable.img_divider));

		gameList.pinnedListView
				.setOnItemClickListener(new GameTitleClickListener(this));
		// 添加了数据后进行显示
		gameList.sideBar.setVisibility(View.VISIBLE);
		gameList.sideBar.setListView(gameList.pinnedListView);

		gameList.handler.sendEmptyMessage(1);
	}
}
