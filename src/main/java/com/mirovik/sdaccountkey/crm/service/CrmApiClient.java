/*
 * Builds signed GET URLs for a booking and game API and hands each one, with the caller's
 * callback, to httpClient for a JSON response. Each public method fills a fresh parameter map.
 * buildSignedUrl then adds the app id, a Unix timestamp and an MD5 signature from sign, and
 * requestJson sends the result. The context given to the constructor is kept so the HTTP object
 * can be recreated if it is ever null.
 */
package com.mirovik.sdaccountkey.crm.service;

import android.content.Context;
import android.util.Log;

import com.a.a_2;
import com.a.b.c;
import com.mirovik.sdaccountkey.crm.help.Md5Util;
import com.mirovik.sdaccountkey.crm.model.UserDetail;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import org.json.JSONObject;

public final class CrmApiClient
{
	private final String logTag = getClass().getName();
	private String appKey = "YOUR_APP_SECRET";
	private String appId = "YOUR_APP_ID";
	private String baseUrl = "http://api.vip.example/";
	private Context context;
	private a_2 httpClient;

	public CrmApiClient(Context paramContext)
	{
		this.context = paramContext;
		this.httpClient = new a_2(this.context);
	}

	private String buildSignedUrl(String paramString, HashMap paramHashMap)
	{
		// Writes into the caller's map. k and timestamp must be in it before signing, because sign
		// reads every key present at that moment.
		paramHashMap.put("k", this.appId);
		paramHashMap.put("timestamp",
				String.valueOf(Md5Util.currentUnixTime()));
		// The argument is evaluated before put runs, so the signature covers k, timestamp and the
		// request parameters but not itself.
		paramHashMap.put("signature",
				sign(new TreeSet(paramHashMap.keySet()), paramHashMap));
		StringBuilder localStringBuilder = new StringBuilder();
		// Query order follows HashMap iteration, which need not match the sorted order used for
		// signing.
		Iterator localIterator = paramHashMap.keySet().iterator();
		int i = 0;
		while (localIterator.hasNext())
		{
			String key = (String) localIterator.next();
			// Puts '&' only between entries; paramString has to end with '?', as every caller's
			// path does.
			if (i > 0)
				localStringBuilder.append("&");
			localStringBuilder.append(key);
			localStringBuilder.append("=");
			localStringBuilder
					.append(URLEncoder.encode((String) paramHashMap.get(key)));
			i++;
		}
		return paramString + localStringBuilder.toString();
	}

	// Hashes the sorted key=value pairs followed by the app secret
	private String sign(TreeSet paramTreeSet, HashMap paramHashMap)
	{
		StringBuilder localStringBuilder = new StringBuilder();
		Iterator localIterator = paramTreeSet.iterator();
		while (true)
		{
			// Pairs are joined with no separator. Example: {sdid=42, k=ID, timestamp=T} gives
			// k=IDsdid=42timestamp=T, then appKey, then the MD5 hex of that text.
			if (!localIterator.hasNext())
				return Md5Util.md5Hex(localStringBuilder.append(this.appKey)
						.toString());
			String key = (String) localIterator.next();
			localStringBuilder.append(key);
			localStringBuilder.append("=");
			localStringBuilder.append((String) paramHashMap.get(key));
		}
	}

	private void requestJson(String paramString, c paramycCallback)
	{
		try
		{
			// Recreates the HTTP object from the stored context if it has been cleared.
			if (this.httpClient == null)
				this.httpClient = new a_2(this.context);
			this.httpClient.a(paramString, JSONObject.class, paramycCallback);
			return;
		} catch (Exception localException)
		{
			localException.printStackTrace();
		}
	}

	public final void getAvailableDates(String paramString,
			c paramycCallback)
	{
		HashMap localHashMap = new HashMap();
		localHashMap.put("sdid", paramString);
		String url = buildSignedUrl(this.baseUrl
				+ "booking.availableDate?", localHashMap);
		requestJson(url, paramycCallback);
	}

	public final void getGameList(c paramycCallback)
	{
		HashMap localHashMap = new HashMap();
		// With no request parameters, the signed query holds only k, timestamp and signature.
		String url = buildSignedUrl(this.baseUrl + "game.all?", localHashMap);
		Log.i(this.logTag, "getGameList = " + url);
		requestJson(url, paramycCallback);
	}

	public final void queryDkhId(String paramString1, String paramString2,
			c paramycCallback)
	{
		HashMap localHashMap = new HashMap();
		localHashMap.put("sdid", paramString1);
		// String.valueOf turns a null phone into the text "null" instead of passing null on to URL
		// encoding.
		localHashMap.put("phone", String.valueOf(paramString2));
		String url = buildSignedUrl(this.baseUrl
				+ "booking.getDkhIdFromGPlus?", localHashMap);
		requestJson(url, paramycCallback);
	}

	public final void saveBooking(UserDetail paramSndaUserInfo,
			c paramycCallback)
	{
		HashMap localHashMap = new HashMap();
		localHashMap.put("sdid", paramSndaUserInfo.getGender());
		localHashMap.put("date", paramSndaUserInfo.getJob());
		localHashMap.put("gameId", paramSndaUserInfo.getStatus());
		localHashMap.put("areaId", paramSndaUserInfo.getBirthday());
		localHashMap.put("serverId", paramSndaUserInfo.getAnswer());
		localHashMap.put("roleName", paramSndaUserInfo.getLastLogin());
		localHashMap.put("realName", paramSndaUserInfo.getLevel());
		// sex and channel are fixed values and email is always empty, whatever the UserDetail
		// holds.
		localHashMap.put("sex", "2");
		localHashMap.put("mobile", paramSndaUserInfo.getServer());
		localHashMap.put("tel", paramSndaUserInfo.getServer());
		localHashMap.put("email", "");
		localHashMap.put("content", paramSndaUserInfo.getGuild());
		localHashMap.put("displayName", paramSndaUserInfo.getRegion());
		localHashMap.put("channel", "5");
		String url = buildSignedUrl(this.baseUrl
				+ "booking.save?", localHashMap);
		requestJson(url, paramycCallback);
	}
}
