package com.mirovik.sdaccountkey.keymanage.plugin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mirovik.sdaccountkey.common.net.HttpRequest;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.base.ResultCodes;
import com.quararex.whq.android.util.net.HttpFetcher;
import com.quararex.whq.android.util.net.HttpResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Ak plug-in centre's plug-ins: fetches the list from the server into the setting "ak_plugin_list" (kept for
 * when the server can't be reached), tells which apk plug-ins are installed, and fetches a plug-in's description.
 */
public class PluginManager {
	/** The plug-in list of the key service. */
	static final String LIST_URL = "https://keyservice.example/fk/plugin/list";
	/** A plug-in's description. */
	static final String DETAIL_URL = "http://service.example/fk/yaoshi/plugin/PluginInfo";

	/** Told on the main thread when a list request ends: 0, or the server's error code / ResultCodes.PARSE_ERROR. */
	public interface Callback {
		void onResult(int code);
	}

	private static PluginManager instance;
	private final Context context;
	private final List plugins;
	/** The screen shown now, told of downloads. */
	Handler handler;

	public PluginManager(Context context, List plugins) {
		this.context = context;
		this.plugins = plugins;
		instance = this;
	}

	/** The plug-in centre's manager (the one made last). */
	public static PluginManager getInstance(Context context) {
		if (instance == null) {
			instance = new PluginManager(context, new ArrayList());
		}
		return instance;
	}

	/** The plug-ins the centre lists (the detail page finds one by its index). */
	public List getPlugins() {
		return plugins;
	}

	/** Loads the plug-ins' icons. */
	public ImageLoader getImageLoader() {
		return new ImageLoader();
	}

	/** Shows a picture from the network in an image view. */
	public final class ImageLoader {
		public void loadImage(ImageView view, String url) {
			Glide.with(context).load(url).into(view);
		}
	}

	/**
	 * Fetches a plug-in's description (kept under the setting "&lt;id&gt;desc", URL-encoded Base64 of its page, as the
	 * key service sends it); the callback is told on the main thread.
	 */
	public void loadPluginDetail(final int id, final Callback callback) {
		final Handler main = new Handler(Looper.getMainLooper());
		Map<String, String> params = new HashMap<String, String>();
		params.put("PluginId", String.valueOf(id));
		new HttpRequest(context, 942).request(DETAIL_URL, params, new JsonObjectCallback() {
			@Override
			public void onJsonObjectResult(final int code, String message, JSONObject json) {
				if (code == 0 && json != null)
					PreferenceUtil.putString(id + "desc", json.optString("description"));
				main.post(new Runnable() {
					@Override
					public void run() {
						callback.onResult(code);
					}
				});
			}
		});
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	/** Marks the apk plug-ins found on the device as installed (status 1), a different version as needing upgrade. */
	public void checkInstalled() {
		PackageManager pm = context.getPackageManager();
		for (int i = 0; i < plugins.size(); i++) {
			PluginInfo info = (PluginInfo) plugins.get(i);
			if (info.getType() != 0) {
				continue;
			}
			try {
				PackageInfo pkg = pm.getPackageInfo(info.getPackageName(), 0);
				info.setStatus(1);
				info.setNeedsDownload(false);
				info.setNeedsUpgrade(info.getVersion() != null && !info.getVersion().equals(pkg.versionName));
			} catch (PackageManager.NameNotFoundException e) {
				info.setStatus(0);
				info.setNeedsDownload(true);
			}
		}
	}

	/** Fetches the plug-in list; on success it replaces the kept list. */
	public void requestPluginList(final Callback callback) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpResult r = HttpFetcher.get(context, LIST_URL, "UTF-8");
				int code = r.getCode();
				if (code == 0) {
					try {
						JSONObject reply = new JSONObject(r.getBody());
						code = reply.getInt("return_code");
						if (code == 0) {
							PreferenceUtil.putString("ak_plugin_list", reply.getJSONArray("data").toString());
						}
					} catch (JSONException e) {
						code = ResultCodes.PARSE_ERROR;
					}
				}
				final int result = code;
				main.post(new Runnable() {
					@Override
					public void run() {
						callback.onResult(result);
					}
				});
			}
		}).start();
	}
}
