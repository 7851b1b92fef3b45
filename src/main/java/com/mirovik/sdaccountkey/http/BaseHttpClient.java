/*
 * Sends GET and POST requests through a shared HTTP client object and delivers the raw body to a
 * RawCallback; getJson adds a JSON parse on top through JsonResponseAdapter. Both send paths first
 * check for a context and a network. If a check fails, the callback is answered directly with an
 * error code, and network errors are broadcast at most once per 3000 ms. Otherwise the app version
 * is added to the params, each header and cookie entry is handed to a GetResponseHandler or
 * PostResponseHandler, and that handler goes to httpClient.
 */
package com.mirovik.sdaccountkey.http;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.a.b.a;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.quararex.whq.android.util.NetworkUtils;
import com.quararex.whq.android.util.net.ResultCodes;
import com.quararex.whq.android.util.net.UrlUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BaseHttpClient {
	public static final String TAG = BaseHttpClient.class.getSimpleName();
	/**
	 * This is static, so the broadcast throttle is shared by every client instance.
	 */
	private static long lastErrorTime = 0;
	/**
	 * Stays null when the context is null; both send paths return before using it in that case.
	 */
	public com.a.a_2 httpClient = null;
	public Context context = null;

	public BaseHttpClient(Context context) {
		this.context = context;
		if (this.context != null) {
			this.httpClient = new com.a.a_2(this.context);
			a.d();
		}
	}

	/**
	 * lastErrorTime moves only when a broadcast is sent. Errors at t=0 and t=2000 ms broadcast
	 * once, and a third at t=3000 ms broadcasts again.
	 */
	private void broadcastError(int errorCode) {
		if ((this.context != null) && (System.currentTimeMillis() - lastErrorTime >= 3000)) {
			lastErrorTime = System.currentTimeMillis();
			Intent intent = new Intent();
			intent.setAction("com.mirovik.sdaccountkey.receiver.handleHttpCommonError");
			intent.putExtra("errorCode", errorCode);
			this.context.sendBroadcast(intent);
		}
	}

	private static void addVersion(Map map) {
		map.put("version", AppHelper.getVersion());
	}

	/**
	 * Sends with empty header and cookie maps; AskClient overrides this to add its login cookies.
	 */
	protected void getJson(String url, Map params, JsonCallback callback) {
		getJsonWithHeaders(url, params, new HashMap(0), new HashMap(0), callback);
	}

	protected final void getJsonWithHeaders(String url, Map params, Map headers, Map cookies, JsonCallback callback) {
		getRawWithHeaders(url, params, headers, cookies, new JsonResponseAdapter(this, callback));
	}

	/**
	 * A null callback sends nothing. The checks run in order: a missing context gives -2001, a
	 * blocked network gives -1006 and no network gives -1001. Only the last two are broadcast.
	 */
	protected final void getRawWithHeaders(String url, Map params, Map headers, Map cookies, RawCallback callback) {
		if (callback != null) {
			if (this.context == null) {
				callback.onRawResult(-2001, ResultCodes.MESSAGES.get(-2001), null, null);
			} else if (NetworkUtils.isNetworkBlocked(this.context)) {
				callback.onRawResult(-1006, ResultCodes.MESSAGES.get(-1006), null, null);
				broadcastError(-1006);
			} else if (!NetworkUtils.isNetworkAvailable(this.context)) {
				callback.onRawResult(-1001, ResultCodes.MESSAGES.get(-1001), null, null);
				broadcastError(-1001);
			} else {
				if (params == null) {
					params = new HashMap(0);
				}

				// The version is added before the url is built, so it goes into the query string
				// and overwrites any version the caller set.
				addVersion(params);
				String click = UrlUtils.buildUrl(url, params, true);
				// the query string carries tickets, so only the base url is logged
				Log.d(TAG, "request url: [" + url + "], header: [" + headers + "] by get");

				GetResponseHandler responseHandler = new GetResponseHandler(this, headers, callback);
				if ((headers != null) && (!headers.isEmpty())) {
					for (String key : (Set<String>)headers.keySet()) {
						responseHandler.a(key, (String)headers.get(key));
					}
				}
				if ((cookies != null) && (!cookies.isEmpty())) {
					for (String key : (Set<String>)cookies.keySet()) {
						responseHandler.b(key, (String)cookies.get(key));
					}
				}
				this.httpClient.a(click, String.class, responseHandler);
			}
		}
	}

	/**
	 * Runs the same guards and codes as the GET path, but the params are passed to the client call
	 * separately from the url instead of being built into it.
	 */
	protected final void postRawWithHeaders(String url, Map params, Map headers, Map cookies, RawCallback callback) {
		if (callback != null) {
			if (this.context == null) {
				callback.onRawResult(-2001, ResultCodes.MESSAGES.get(-2001), null, null);
			} else if (NetworkUtils.isNetworkBlocked(this.context)) {
				callback.onRawResult(-1006, ResultCodes.MESSAGES.get(-1006), null, null);
				broadcastError(-1006);
			} else if (!NetworkUtils.isNetworkAvailable(this.context)) {
				callback.onRawResult(-1001, ResultCodes.MESSAGES.get(-1001), null, null);
				broadcastError(-1001);
			} else {
				if (params == null) {
					params = new HashMap(0);
				}

				addVersion(params);

				PostResponseHandler responseHandler = new PostResponseHandler(this, params, headers, callback);
				// params carry tickets and are not logged
				Log.d(TAG, "request url: [" + url + "], header: [" + headers + "] by post");
				if ((headers != null) && (!headers.isEmpty())) {
					for (String key : (Set<String>)headers.keySet()) {
						responseHandler.a(key, (String)headers.get(key));
					}
				}
				if ((cookies != null) && (!cookies.isEmpty())) {
					for (String key : (Set<String>)cookies.keySet()) {
						responseHandler.b(key, (String)cookies.get(key));
					}
				}

				this.httpClient.a(url, params, String.class, responseHandler);
			}
		}
	}

	public final void release() {
		this.httpClient.f();
	}
}
