/*
 * Loads the plugin list. loadPluginList starts a PluginListLoader2 task. handlePluginList turns a
 * server JSON response into PluginInfo objects, puts the list in MemoryCache under
 * txz_plugin_list, has PluginListCacheSaver store it, and hands it to the listener.
 */
package com.mirovik.sdaccountkey.ui.plugin.manager;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.quararex.whq.android.util.cache.MemoryCache;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PluginListLoader {

	static final String TAG = PluginListLoader.class.getSimpleName();

	/** 解析服务端返回的插件列表，缓存并通知监听者 */
	static void handlePluginList(PluginListLoader loader,
			PluginListListener listener, JSONObject response) {
		// The list is cached, stored and delivered. A non-zero return_code leaves it empty; a
		// JSONException caches and stores nothing and delivers an empty list.
		List list = new ArrayList(0);
		try {
			if (response.getInt("return_code") == 0) {
				JSONObject data = response.getJSONObject("data");
				if (data != null) {
					JSONArray plugins = data.getJSONArray("plugins");
					int length = plugins.length();
					// Every item must carry each key read with getInt or getString; one missing
					// key raises JSONException and discards the whole list.
					for (int i = 0; i < length; i++) {
						PluginInfo plugin = new PluginInfo();
						JSONObject item = plugins.getJSONObject(i);
						plugin.setRank(item.getInt("downloadTimes"));
						plugin.setIconUrl(item.getString("installedIconUrl"));
						plugin.setSortOrder(item.getInt("AppId"));
						plugin.setPriority(item.getInt("AccountType"));
						// The name is URL-decoded with the platform default charset, and its
						// newlines are removed.
						plugin.setTitle(URLDecoder.decode(item.getString("pluginName"))
								.replaceAll("\n", ""));
						plugin.setCategory(item.getString("introduction"));
						plugin.setType(item.getInt("type"));
						plugin.setRankName(item.getString("Filesize"));
						plugin.setEnglishName(item.getString("packageUrl"));
						// installFlag is optional and defaults to 0. Only items with platform 0
						// read forceUpdate, packageName and version, and the status and download
						// code later reads those through getDescription and getVersion.
						plugin.setPlatform(item.optInt("installFlag", 0));
						if (plugin.getPlatform() == 0) {
							plugin.setLevel(item.getInt("forceUpdate"));
							plugin.setDescription(item.getString("packageName"));
							plugin.setVersion(item.getString("version"));
						}
						list.add(plugin);
					}
				}
			}
		} catch (JSONException e) {
			Log.e(TAG, TAG + " parse json[" + response + "] error: ", e);
			if (listener != null) {
				listener.onPluginsRefreshed(new ArrayList(0));
			}
			return;
		}
		MemoryCache.put("txz_plugin_list", list, 60000L);
		new PluginListCacheSaver(loader, list).execute();
		if (listener != null) {
			listener.onPluginsRefreshed(list);
		}
	}

	/** 加载插件列表 */
	public final void loadPluginList(Context context, PluginListListener listener) {
		// A null context or listener ends the call without starting the task, so the listener is
		// never called.
		if (context == null || listener == null)
			return;
		new PluginListLoader2(this, context, listener).execute();
	}

}
