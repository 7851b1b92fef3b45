/*
 * Turns a plugin list reply into PluginInfo objects and reports them to a PluginListCallback.
 * loadPlugins starts a PluginListLoadTask. handlePluginListResponse parses a reply, caches the
 * list under txz_phone_game_list, hands it to a SavePluginListTask and then calls the listener.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.quararex.whq.android.util.cache.DataCache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: PluginListLoader
 * @Description: 加载插件列表数据
 */
public class PluginListLoader {
	static final String TAG = PluginListLoader.class.getSimpleName() ;

	/**
	 * 解析插件列表数据并回调
	 */
	final void handlePluginListResponse(PluginListCallback listener, JSONObject json){
		List<PluginInfo> list = new ArrayList<PluginInfo>(0) ;
		try {
			// A non-zero return_code is not treated as a failure: the empty list is still cached,
			// saved and passed to onPluginListLoaded.
			if(json.getInt("return_code") == 0){
				JSONObject data = json.getJSONObject("data") ;
				if(data != null){
					JSONArray plugins = data.getJSONArray("plugins") ;
					int length = plugins.length() ;
					for(int i = 0 ; i < length ; i++){
						PluginInfo pluginInfo = new PluginInfo() ;
						JSONObject item = plugins.getJSONObject(i) ;
						pluginInfo.setPriority(item.optInt("AccountType")) ;
						pluginInfo.setSortOrder(item.optInt("AppId")) ;
						pluginInfo.setDeveloper(item.optString("developer")) ;
						pluginInfo.setLevel(item.optInt("forceUpdate")) ;
						// largeImgUrl is read with getString, so a single entry without it throws
						// and fails the whole list. The other keys fall back to opt defaults.
						pluginInfo.setIconUrl(item.getString("largeImgUrl")) ;
						pluginInfo.setTitle(item.optString("pluginName")) ;
						pluginInfo.setType(item.optInt("type")) ;
						pluginInfo.setVersion(item.optString("version")) ;
						// getPlatform() is read right after the setters above. A value of 0 takes
						// downloadUrl and packageName, 1 or 11 takes htmlUrl, and any other value
						// takes neither.
						if(pluginInfo.getPlatform() == 0){
							pluginInfo.setEnglishName(item.optString("downloadUrl")) ;
							pluginInfo.setDescription(item.optString("packageName")) ;
						}else if(pluginInfo.getPlatform() == 1 || pluginInfo.getPlatform() == 11){
							pluginInfo.setEnglishName(item.optString("htmlUrl")) ;
						}
						pluginInfo.setStatus(2) ;
						// isGzhan and gzhanUrl are set only when present; otherwise PluginInfo's
						// own defaults stay.
						if(item.has("isGzhan")){
							pluginInfo.setMode(item.optInt("isGzhan")) ;
						}
						if(item.has("gzhanUrl")){
							pluginInfo.setGzhanUrl(item.optString("gzhanUrl")) ;
						}
						list.add(pluginInfo) ;
					}
				}
			}
		} catch (JSONException e) {
			Log.e(TAG, TAG + " parse json[" + json + "] error: ", e) ;
			// On a parse error nothing is cached or saved, and the listener gets a fresh empty
			// list through onPluginListFailed.
			if(listener != null){
				listener.onPluginListFailed(new ArrayList<PluginInfo>(0)) ;
			}
			return ;
		}
		DataCache.put("txz_phone_game_list", list, 60000L) ;
		new SavePluginListTask(this, list).execute() ;
		if(listener != null){
			listener.onPluginListLoaded(list) ;
		}
	}

	public final void loadPlugins(Context context, PluginListCallback listener){
		// With a null context or listener nothing is loaded and no callback is made.
		if(context != null && listener != null){
			new PluginListLoadTask(this, context, listener).execute() ;
		}
	}
}
