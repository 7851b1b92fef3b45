/*
 * Requests the login promotion list with an empty parameter map and hands the reply to
 * LoginPromotionCallback, which caches it and reports the result.
 */
package com.mirovik.sdaccountkey.api.account;

import android.content.Context;

import com.mirovik.sdaccountkey.http.BaseHttpClient;
import com.mirovik.sdaccountkey.http.ResultCallback;

import java.util.HashMap;

public class LoginPromotionApi extends BaseHttpClient {
	static final String TAG7 = LoginPromotionApi.class.getSimpleName();

	public LoginPromotionApi(Context context) {
		super(context);
	}

	
	/**
	 * A null callback skips the request entirely.
	 */
	public final void loadLoginPromotion(ResultCallback callback) {
		if (callback != null) {
			String url = "http://api.example/sndaApp/activity/loginJump";
			HashMap<String, String> params = new HashMap<String, String>(0);
			super.getJson(url, params, new LoginPromotionCallback(this,
					callback));
		}
	}
}
