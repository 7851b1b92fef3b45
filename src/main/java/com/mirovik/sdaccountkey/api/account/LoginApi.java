/*
 * Starts the login session check. verifySession builds the query from the session id, the
 * first-run state, channel metadata, the network flag and a sequence number. It then issues the
 * request through the TicketHttpClient base with a LoginCallback, which interprets the reply and
 * notifies the listener.
 */
package com.mirovik.sdaccountkey.api.account;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.core.account.ActionCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.quararex.whq.android.util.MetaDataUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录接口处理
 */
public class LoginApi extends TicketHttpClient {
	static final String TAG6 = LoginApi.class.getSimpleName();

	public LoginApi(Context ctx) {
		super(ctx);
	}

	
	/**
	 * Does nothing when listener is null, so no request goes out and no callback fires. isComplete
	 * false adds isVerify=1, and proxyType is handed to LoginCallback as its mode.
	 */
	public final void verifySession(ActionCallback listener,
			String sessionId, int proxyType, boolean isComplete) {
		if (listener != null) {
			Log.d(TAG6, "verifySession");
			Map<String, String> params = new HashMap<String, String>(0);
			params.put("sessionid", sessionId);
			if (AppHelper.isFirstRun()) {
				params.put("FirstFlag", "1");
			} else {
				params.put("FirstFlag", "0");
			}
			params.put("RegisterFlag", "0");
			String channelId = MetaDataUtils.getMetaData(context,
					"APPLICATION_CHANNEL");
			params.put("channel", channelId);
			if (!isComplete) {
				params.put("isVerify", "1");
			}
			String sequence = String.valueOf(AppHelper.getSequence());
			params.put("netFlag", AppHelper.getNetFlag());
			// The map was just built without a sequence key, so this check always passes and the
			// sequence is always sent.
			if (!params.containsKey("sequence")) {
				params.put("sequence", sequence);
			}
			String url = "http://api.example/fk/yaoshi/login";
			super.getJson(url, params, new LoginCallback(this, listener,
					isComplete, proxyType));
		}
	}
}
