/*
 * Builds the CRM_GameList rows from servers rather than games. The response's "data" is an object
 * whose values each describe one server with "ServerId" and "ServerName". Every value becomes a
 * PageInfo in the activity's shared games list. That list is then sectioned, and the pinned list,
 * adapter, side bar and tap listener are rebuilt from it, in the same order as the game callbacks.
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
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

final class ServerListCallback extends c {
	final CRM_GameList gameList;
	private PageInfo server;

	ServerListCallback(CRM_GameList paramCRM_GameList) {
		gameList = paramCRM_GameList;
	}

	public final void a(String paramString, Object paramObject,
			d paramResponseInfo) {
		JSONObject localJSONObject2 = (JSONObject) paramObject;
		// A new list per call keeps servers from a previous response out of this one.
		gameList.games = new ArrayList();
		try {
			Iterator localIterator = localJSONObject2.getJSONObject("data")
					.keys();
			// Servers are added in the order the keys are iterated, before sectioning.
			while (localIterator.hasNext()) {
				String key = localIterator.next().toString();
				// Each value is read as a string and parsed again. This accepts either a nested
				// object or a string holding JSON, e.g.
				// "{\"ServerId\":\"5\",\"ServerName\":\"S5\"}".
				JSONObject localJSONObject1 = new JSONObject(
						localJSONObject2.getJSONObject("data").getString(
								key));
				server = new PageInfo();
				server.setId(localJSONObject1.getString("ServerId"));
				server.setName(localJSONObject1.getString("ServerName"));
				gameList.games.add(server);
			}
		} catch (JSONException localJSONException) {
			// A bad entry stops the loop, and servers added before it are still shown.
			localJSONException.printStackTrace();
		}
		CRM_GameList.buildSections(gameList, gameList.games);

		gameList.countryAdapter = new CountrySectionAdapter(gameList,
				gameList.sectionItems, gameList.sectionTitles,
				gameList.appIds, gameList.sectionPositions);
		gameList.pinnedListView.setAdapter(gameList.countryAdapter);

		gameList.pinnedListView.setCacheColorHint(Color
				.parseColor("#00000000"));
		gameList.pinnedListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gameList.pinnedListView.setOnScrollListener(gameList.countryAdapter);
		// 此处的layout视图是section的视图
		View localView = LayoutInflater.from(gameList).inflate(
				R.layout.app_list_section, gameList.pinnedListView, false);
		// The header is inflated against the list for its layout params and not attached, since
		// the list draws it as its header.
		gameList.pinnedListView.setPinnedHeader(localView);
		gameList.pinnedListView.setDivider(gameList.getResources()
				.getDrawable(R.drawable.img_divider));

		gameList.pinnedListView
				.setOnItemClickListener(new GameListItemClickListener(this));
		// 添加了数据后进行显示
		gameList.sideBar.setVisibility(View.VISIBLE);
		gameList.sideBar.setListView(gameList.pinnedListView);

		// This message goes out last, after the list and side bar are configured.
		gameList.handler.sendEmptyMessage(1);
	}
}
