/*
 * Extends BaseHttpClient so that requests carry a cookie map obtained through a ticket login.
 * getJson, getRaw and postRaw each add operation info to the params. When cached cookies exist and
 * are fresh, the request goes out at once. When the cookies are empty or older than five minutes,
 * loginByTicket runs first and a Retry callback re-sends the request once login reports success.
 * The login chain of LoginCallback, UserCookieCallback and UserInfoCallback fills cookies,
 * cookieTime, userId and userInfo, which are static and so shared by every instance.
 */
package com.mirovik.sdaccountkey.http;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.mirovik.sdaccountkey.gask.model.UserInfo;
import com.mirovik.sdaccountkey.util.TicketProvider;

public class AskClient extends BaseHttpClient {
	/**
	 * Holds cookie name-to-value pairs shared across instances, refilled by UserCookieCallback
	 * when a login reply carries cookies.
	 */
	static final Map cookies = new HashMap(0);
	static long cookieTime = 0;

	public static int userId = 0;
	public static UserInfo userInfo = null;

	public AskClient(Context context) {
		super(context);
	}

	public static void clearCache() {
		cookies.clear();
		cookieTime = 0;
		userId = 0;
		userInfo = null;
	}

	/**
	 * Only keys the caller has not set are filled, so a value the caller supplied wins; a null map
	 * is left untouched.
	 */
	private void addOperationInfo(Map params) {
		if (params != null) {
			if (!params.containsKey("OperationSystem")) {
				params.put("OperationSystem", "android");
			}
			if (!params.containsKey("OperationVersion")) {
				params.put("OperationVersion",
						com.quararex.whq.android.util.DeviceInfo.getVersion(context));
			}
			if (!params.containsKey("OperationIP")) {
				params.put("OperationIP",
						com.quararex.whq.android.util.NetworkUtils.getIpAddress(context));
			}
			if (!params.containsKey("OperationLocalTime")) {
				params.put("OperationLocalTime",
						new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			}
		}
	}

	void getJsonWithCookies(String url, Map params, final JsonCallback callback) {
		super.getJsonWithHeaders(url, params, new HashMap(0), cookies, callback);
	}

	// Plain request without the login/cookie handling of this class
	void getJsonWithoutCookies(String url, Map params, JsonCallback callback) {
		super.getJson(url, params, callback);
	}

	/**
	 * Returns true when no cookies are cached or the last fill was more than 300000 ms ago; for
	 * example, a cookieTime stamped 301 s ago gives true and forces a new login.
	 */
	protected static boolean needsCookieRefresh() {
		return cookies.isEmpty() || System.currentTimeMillis() - cookieTime > 5L * 60L * 1000L;
	}

	final void getRawWithCookies(String url, Map params, RawCallback callback) {
		super.getRawWithHeaders(url, params, new HashMap(0), cookies, callback);
	}

	final void postRawWithCookies(String url,  Map params, RawCallback callback) {
		super.postRawWithHeaders(url, params, new HashMap(0), cookies, callback);
	}

	/**
	 * With a null callback no login is sent. The ticket comes from TicketProvider for type 10003,
	 * and the JSON reply is handled by LoginCallback.
	 */
	protected final void loginByTicket(final ResultCallback callback) {
		if (callback!=null) {
			Map loginParams = new HashMap(0);
			loginParams.put("authProvider", "sndaweb");
			loginParams.put("version", "2");
			loginParams.put("ticket", TicketProvider.getTicket(this.context, 10003));
			loginParams.put("gameno", "-9999");
			super.getJson("https://ask.mirovik.com/logincallbackmobilev2.ashx", loginParams, new LoginCallback(this, callback));
		}
	}

	@Override
	protected final void getJson(String url, Map params, final JsonCallback callback) {
		if (callback != null) {
			if (params == null) {
				params = new HashMap(0);
			}

			addOperationInfo(params);

			if (needsCookieRefresh()) {
				loginByTicket(new RetryJsonCallback(this, url, params, callback));
			} else {
				getJsonWithCookies(url, params, callback);
			}
		}
	}

	protected final void getRaw(String url, Map params, final RawCallback callback) {
		if (callback != null) {
			if (params == null) {
				params = new HashMap(0);
			}

			addOperationInfo(params);

			if (needsCookieRefresh()) {
				loginByTicket(new RetryGetCallback(this, url, params, callback));
			} else {
				getRawWithCookies(url, params, callback);
			}
		}
	}

	protected final void postRaw(String url, Map params, final RawCallback callback) {
		if (callback != null) {
			if (params == null) {
				params = new HashMap(0);
			}

			addOperationInfo(params);

			if (needsCookieRefresh()) {
				loginByTicket(new RetryPostCallback(this, url, params, callback));
			} else {
				postRawWithCookies(url, params, callback);
			}
		}
	}
}
