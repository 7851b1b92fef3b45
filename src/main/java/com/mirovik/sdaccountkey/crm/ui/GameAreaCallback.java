/*
 * Builds the area list from one reply. Each entry of the data array becomes a PageInfo, with
 * AreaId as its id and AreaName minus that id text as its name, and goes into a fresh
 * activity.games list. buildSections then runs on that list, and a CountrySectionAdapter built
 * from the activity's section arrays is set on the pinned list. The pinned list also gets a pinned
 * header, a divider and a click listener, and the side bar is linked to it. Last, activity.handler
 * receives an empty message with what 1.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.adapter.CountrySectionAdapter;
import com.mirovik.sdaccountkey.data.contact.PageInfo;

final class GameAreaCallback extends c {
	final CRM_GameList activity;
	private JSONObject jo;
	private PageInfo item;

	GameAreaCallback(CRM_GameList ac) {
		this.activity = ac;
	}

	@Override
	public final void a(String method, Object data, d ext) {
		JSONObject result = (JSONObject) data;

		activity.games = new ArrayList<PageInfo>();
		try {

			JSONArray array = result.getJSONArray("data");
			for (int i = 0; i < array.length(); i++) {
				jo = array.getJSONObject(i);
				item = new PageInfo();
				item.setId(jo.getString("AreaId"));
				// The id text is removed wherever it occurs in the name. For example, AreaId 12
				// and AreaName 12North give North.
				item.setName(jo.getString("AreaName").replace(jo.getString("AreaId"),
						""));
				activity.games.add(item);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		CRM_GameList.buildSections(activity, activity.games);
		activity.countryAdapter = new CountrySectionAdapter(activity,
				activity.sectionItems, activity.sectionTitles,
				activity.appIds, activity.sectionPositions);

		activity.pinnedListView.setAdapter(activity.countryAdapter);

		// 设置其他属性
		activity.pinnedListView.setCacheColorHint(Color
				.parseColor("#00000000"));
		activity.pinnedListView.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 去掉点击时的背景
		// Passing the adapter here means it also receives the list's scroll events.
		activity.pinnedListView.setOnScrollListener(activity.countryAdapter);

		View header = LayoutInflater.from(activity).inflate(R.layout.list_header, activity.pinnedListView, false);
		activity.pinnedListView.setPinnedHeader(header);
		activity.pinnedListView.setDivider(activity.getResources().getDrawable(R.drawable.list_line));
		activity.pinnedListView.setOnItemClickListener(new GameAreaItemClickListener(this));

		activity.sideBar.setVisibility(View.VISIBLE);
		activity.sideBar.setListView(activity.pinnedListView);
		activity.handler.sendEmptyMessage(1);
	}
	
}
