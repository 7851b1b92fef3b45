/*
 * Reports plugin events. sendLog, which backs logCode100, logCode101 and logCode112, queues a
 * ReportTask with the code as text and a pipe-joined device and plugin string. submitImLog sends a
 * signed statistics request when the plugin's progress value is at most 0.
 */
package com.mirovik.sdaccountkey.ui.plugin.manager;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.a.a_2;
import com.mirovik.sdaccountkey.api.points.RequestSigner;
import com.mirovik.sdaccountkey.util.report.ReportTask;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;

import java.util.HashMap;
import java.util.Map;

public final class PluginStatistics {

	private static void sendLog(Context mCtx, int code, PluginInfo plugin) {
		if (null != mCtx) {
			String t = "" + code;
			StringBuffer buffer = new StringBuffer();
			buffer.append("android");// 系统名称 android、IOS、ME等
			buffer.append("|" + Build.VERSION.RELEASE);// 系统版本 2.3.0
			buffer.append("|");
			// A null plugin leaves its two fields empty, for example android|<release>|||<model>;
			// otherwise the sort order and then the platform fill them.
			if(plugin != null)
				buffer.append(plugin.getSortOrder());
			buffer.append("|");
			if(plugin != null)
				buffer.append(plugin.getPlatform());
			buffer.append("|" + Build.MODEL);// 设备名称 手机型号
			String c = buffer.toString();
			new ReportTask(t, c).execute();
		}

	}

	public static void logCode100(Context mCtx, PluginInfo plugin) {
		sendLog(mCtx, 100, plugin);
	}

	// 插件（包）打开（启动）
	public static void logCode101(Context mCtx, PluginInfo plugin) {
		sendLog(mCtx, 101, plugin);
	}
	
	public static void logCode112(Context mCtx, PluginInfo plugin) {
		sendLog(mCtx, 112, plugin);
	}
	
	/**
	 * 上报插件统计日志
	 * @param context 上下文
	 * @param plugin 插件
	 */
	public static void submitImLog(Context context, 
			final PluginInfo plugin, boolean hasNewWay){
		// updateProgress stores download progress in getMinLevel, so a plugin with progress above
		// 0 is not reported.
		if(plugin.getMinLevel() <= 0){
			final Map<String, String> params = new HashMap<String, String>(0);
			// hasNewWay picks both the id parameter name and the endpoint; type carries the
			// platform.
			if(hasNewWay)
			    params.put("pluginId", "" + plugin.getSortOrder());
			else
				params.put("AppId", "" + plugin.getSortOrder());
			String type = "" + plugin.getPlatform();
			params.put("type", type);
			params.put("MobileType", Build.MODEL);
			String url = RequestSigner.buildSignedUrl(context, 
					hasNewWay ? "http://stats.example/fk/app/plugin/statistic"
					: "http://stats.example/fk/app/market/statistic", 942, params);
			a_2 loader = new a_2(context);
			Log.i("submitIMLog", "submitIMLog request url[" + url + "]");
			// StatisticsCallback only logs the response.
			loader.a(url, String.class, new StatisticsCallback());
		}
	}
	
	
}
