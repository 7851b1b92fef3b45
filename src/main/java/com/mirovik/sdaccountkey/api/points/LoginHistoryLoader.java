/*
 * Requests a user's login history and turns the reply into SessionInfo objects. queryLoginHistory
 * builds a signed URL carrying loginrecordflag and passes it to an a_2 instance together with a
 * LoginHistoryResponseHandler. That handler calls parseLoginRecords on the reply's data object and
 * hands the resulting list to the ListCallback.
 */
package com.mirovik.sdaccountkey.api.points;

import android.content.Context;
import android.util.Log;

import com.a.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginHistoryLoader {
	static final String TAG = LoginHistoryLoader.class.getSimpleName();

	public static void queryLoginHistory(Context context,
			ListCallback callback, String loginrecordflag) {
		// A null context or callback returns silently, and the callback is never called.
		if (context == null || callback == null) {
			return;
		}

		HashMap extraParams = new HashMap(0);
		extraParams.put("loginrecordflag", loginrecordflag);
		String requestUrl = RequestSigner.buildSignedUrl(context, "https://accounts.example/fk/historyQuery/queryPtLoginHistory", 930, extraParams);
		a_2 loader = new a_2(context);
		loader.a(requestUrl, JSONObject.class,
				new LoginHistoryResponseHandler(requestUrl, callback));
	}

	/**
	 * Each record needs all nine string keys, and a missing key throws inside the loop. The catch
	 * logs the error and the records parsed before it are kept: if the third of five lacks
	 * LogType, two are returned. With no LoginInfo the list is empty.
	 */
	static List parseLoginRecords(JSONObject object) {
		List sessionList = new ArrayList(0);
		try {
			if (!object.isNull("LoginInfo")) {
				JSONArray jsonArray = object.getJSONArray("LoginInfo");
				if (jsonArray != null) {
					int length = jsonArray.length();
					for (int i = 0; i < length; i++) {
						JSONObject jsonObject = jsonArray.getJSONObject(i);
						SessionInfo session = new SessionInfo();
						session.setAppid(jsonObject.getString("Appid"));
						session.setAreaid(jsonObject.getString("Areaid"));
						session.setClientip(jsonObject.getString("Clientip"));
						session.setLogApp(jsonObject.getString("LogApp"));
						// 登录城市
						session.setLogCity(jsonObject.getString("LogCity"));
						// 登录时间
						session.setLogTime(jsonObject.getString("LogTime"));

						session.setLogType(jsonObject.getString("LogType"));
						session.setPtId(jsonObject.getString("PtId"));
						session.setSndaid(jsonObject.getString("Sndaid"));
						sessionList.add(session);
					}
				}
			}
		} catch (Exception e) {
			Log.e(TAG, TAG + " parse json[" + object + "] error: ", e);
		}

		return sessionList;
	}
}
