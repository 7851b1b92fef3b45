/*
 * Serves game lists from MemoryCache when present. Otherwise it starts a FetchGameListTask that
 * reads the database, the server or both. The ImageLoader2 built here is the loader that task uses
 * for the HTTP request, and parseGameList turns the reply's Data array into PageInfo entries.
 */
package com.mirovik.sdaccountkey.a.gamelist;

import android.content.Context;
import android.util.Log;

import com.loader.ImageLoader2;
import com.mirovik.sdaccountkey.data.contact.PageInfo;
import com.quararex.whq.android.util.cache.MemoryCache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameListManager {
	
	private static final String TAG = GameListManager.class.getSimpleName();

	private Context context = null;
	
	ImageLoader2 cache = null;
	
	public GameListManager(Context context) {
		this.context = context;
		this.cache = new ImageLoader2(this.context);
	}
	
	/**
	 * Returns null on a cache miss or when the cached value is not a List; that case is caught and
	 * logged.
	 */
	private static List getCachedGameList() {
		Object cached = MemoryCache.get("gask_game_list");
		if (cached != null) {
			try {
				return (List) cached;
			} catch (Exception e) {
				Log.e(TAG, TAG + " get game list from cache error: ", e);
			}
		}
		return null;
	}
	
	static List parseGameList(JSONArray jsonArray) {
		Log.i(TAG, "game list JSONArray: " + jsonArray);
		List registList = new ArrayList(0);
		try {
			final int jsonArraySize = jsonArray.length();
			for (int k = 0; k < jsonArraySize; k++) {
				PageInfo pi = new PageInfo();
				JSONObject jsonObject = jsonArray.getJSONObject(k);
				pi.setId(jsonObject.getString("id"));
				pi.setName(jsonObject.getString("name"));
				if (jsonObject.has("isdefault")) {
					jsonObject.getBoolean("isdefault");
				}
				registList.add(pi);
			}
		} catch (Exception e) {
		    // Entries parsed before the error are kept, so if the third object lacks name, the
		    // first two are returned.
		    Log.e(TAG, "parse jsonArray[" + jsonArray + "] error: ", e);
		}
		return registList;
	}
	
	public final void requestGameList(GameListCallback callback, final int loadLocaOrRemote) {
		List games = getCachedGameList();
		if (games == null || games.isEmpty()) {
			// 1: local only, 2: local and remote, 3: remote only, otherwise nothing
			boolean loadLocal;
			boolean loadRemote = true;
			switch (loadLocaOrRemote) {
				case 1:
					loadLocal = true;
					loadRemote = false;
					break;
				case 2:
					loadLocal = true;
					break;
				case 3:
					loadLocal = false;
					break;
				default:
					loadLocal = false;
					loadRemote = false;
					break;
			}
			// With any mode outside 1 to 3 neither flag is set, so the task does nothing and the
			// callback is never called.
			FetchGameListTask task = new FetchGameListTask(this,
					loadLocal, loadRemote,
					callback, "http://gamelist.example/handlerv2/Getgamelist");
			task.execute();
		} else {
			// A cache hit answers at once on the caller's thread, without starting a task.
			if (callback != null) {
				callback.onGameListLoaded(true, games);
			}
		}
	}
}
